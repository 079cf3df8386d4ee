/*
 * Sets up three lookup areas for the personalize screen. The PersonalizeThemeActivity scope holds
 * the two fragments, the page adapter and two permission dialogs. The PersonalizeFragment scope
 * holds a contacts view model and adapter, and the ThemesPage scope holds a theme view model and a
 * list adapter. Every definition is a factory, so each get builds a new object. Each key carries
 * its scope qualifier, so an object resolves only from a scope opened with that qualifier.
 */
@file:OptIn(KoinInternalApi::class)

package app.di

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.definition.indexKey
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import elvilix.colorcall.privarix.screens.personalize.PersonalizeThemeActivity
import org.koin.dsl.module
import app.personalize.contacts.PersonalizeFragment
import account.data.CallHistoryViewModel as PersonalizeContactsViewModel
import account.data.ThemeViewModel
import dialog.RuntimePermissionDialog
import dialogs2.SpecialPermissionDialog
import app.pager.PageListAdapter
import app.personalize.PersonalizeContactAdapter
import themes.ThemesPage as PersonalizeHostFragment
import personalize.ThemeListAdapter as PersonalizeThemeAdapter

object PersonalizeModule {

    // Definition kind 2 registers a factory definition
    @JvmField
    val module: Module = module {
        // The module receiver is kept as koinModule, and mappings are written straight into it. A
        // repeated key therefore replaces the earlier factory without Koin's override check.
        val koinModule: Module = this
        val activityScope = TypeQualifier(PersonalizeThemeActivity::class)
        val personalizeFragmentDefinition = BeanDefinition(activityScope, PersonalizeFragment::class, null, SettingsFragmentFactory, Kind.Factory)
        // The key is made of the primary type, no name qualifier and the scope qualifier. The same
        // type under another scope qualifier gets a separate entry.
        koinModule.mappings[indexKey(personalizeFragmentDefinition.primaryType, null, activityScope)] = FactoryInstanceFactory(personalizeFragmentDefinition)
        // ThemesPage, imported as PersonalizeHostFragment, is a factory in the activity scope and
        // also owns hostScope below.
        val hostFragmentDefinition = BeanDefinition(activityScope, PersonalizeHostFragment::class, null, CallerFragmentFactory, Kind.Factory)
        koinModule.mappings[indexKey(hostFragmentDefinition.primaryType, null, activityScope)] = FactoryInstanceFactory(hostFragmentDefinition)
        val pageListAdapterDefinition = BeanDefinition(activityScope, PageListAdapter::class, null, SoundFactory, Kind.Factory)
        koinModule.mappings[indexKey(pageListAdapterDefinition.primaryType, null, activityScope)] = FactoryInstanceFactory(pageListAdapterDefinition)
        val permissionDialogDefinition = BeanDefinition(activityScope, RuntimePermissionDialog::class, null, FactoryCallFactory, Kind.Factory)
        koinModule.mappings[indexKey(permissionDialogDefinition.primaryType, null, activityScope)] = FactoryInstanceFactory(permissionDialogDefinition)
        // The Xiaomi background-start dialog that checkPermissionsAndApply shows.
        val specialPermissionDialogDefinition = BeanDefinition(activityScope, SpecialPermissionDialog::class, null, PrefsScopedFactoryB, Kind.Factory)
        koinModule.mappings[indexKey(specialPermissionDialogDefinition.primaryType, null, activityScope)] = FactoryInstanceFactory(specialPermissionDialogDefinition)

        val fragmentScope = TypeQualifier(PersonalizeFragment::class)
        // PersonalizeContactsViewModel is an import alias for account.data.CallHistoryViewModel,
        // so that class is the one stored in the key.
        val contactsViewModelDefinition = BeanDefinition(fragmentScope, PersonalizeContactsViewModel::class, null, HandlerViewModelFactory, Kind.Factory)
        koinModule.mappings[indexKey(contactsViewModelDefinition.primaryType, null, fragmentScope)] = FactoryInstanceFactory(contactsViewModelDefinition)
        val contactAdapterDefinition = BeanDefinition(fragmentScope, PersonalizeContactAdapter::class, null, EmptyFactory, Kind.Factory)
        koinModule.mappings[indexKey(contactAdapterDefinition.primaryType, null, fragmentScope)] = FactoryInstanceFactory(contactAdapterDefinition)
        // Declares PersonalizeFragment's qualifier as a scope of this module; the empty block adds
        // nothing more.
        scope(fragmentScope) {}

        val hostScope = TypeQualifier(PersonalizeHostFragment::class)
        val themeViewModelDefinition = BeanDefinition(hostScope, ThemeViewModel::class, null, QuadViewModelFactoryB, Kind.Factory)
        koinModule.mappings[indexKey(themeViewModelDefinition.primaryType, null, hostScope)] = FactoryInstanceFactory(themeViewModelDefinition)
        val themeAdapterDefinition = BeanDefinition(hostScope, PersonalizeThemeAdapter::class, null, EmptyFactoryC, Kind.Factory)
        koinModule.mappings[indexKey(themeAdapterDefinition.primaryType, null, hostScope)] = FactoryInstanceFactory(themeAdapterDefinition)
        scope(hostScope) {}
        // The activity scope is declared after the two child scopes. This order does not decide
        // membership, because every mapping above already carries its own qualifier.
        scope(activityScope) {}
    }
}
