/*
 * Registers Koin definitions for AccountActivity's scope and two fragment scopes by writing
 * entries straight into the module's index map instead of going through the DSL. Each
 * BeanDefinition joins a scope qualifier, a type and a builder. Its index key maps to a
 * FactoryInstanceFactory, which gives a new instance per request, or to a ScopedInstanceFactory,
 * which gives one instance per scope. Each qualifier used is then registered with module.scope.
 */
@file:OptIn(KoinInternalApi::class)

package app.di

import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.definition.indexKey
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.annotation.KoinInternalApi
import account.data.UserViewModel
import account.info.AccountInfoFragment
import accountpolicy.AccountPolicyFragment
import elvilix.colorcall.privarix.screens.account.AccountActivity
import org.koin.dsl.module
import dialogs.DeleteAccountDialog
import network.PreferenceStore

object AccountModule {
    @JvmField
    val accountModule: Module = module(false, AccountModuleBuilder)

    /**
     * Passed to module(), which runs invoke once on the new Module while accountModule is being
     * initialized.
     */
    private object AccountModuleBuilder : Function1<Module, Unit> {
        override fun invoke(module: Module) {
            // Definitions keyed with this qualifier are found only when resolving from a scope
            // carrying AccountActivity's type qualifier.
            val accountScope = TypeQualifier(AccountActivity::class)
            // Kind 2 creates a new instance per request, kind 3 one instance per scope.
            val userViewModelDefinition = BeanDefinition(accountScope, UserViewModel::class, null, ThemeSettingsViewModelDefinition, Kind.Factory)
            // The key combines the type, a null qualifier and the scope qualifier, so
            // UserViewModel under policyScope and infoScope below gets separate entries; storing
            // an identical key again would replace this factory.
            module.mappings[indexKey(userViewModelDefinition.primaryType, null, accountScope)] = FactoryInstanceFactory(userViewModelDefinition)
            val policyFragmentDefinition = BeanDefinition(accountScope, AccountPolicyFragment::class, null, ThemeFragmentDefinition, Kind.Factory)
            module.mappings[indexKey(policyFragmentDefinition.primaryType, null, accountScope)] = FactoryInstanceFactory(policyFragmentDefinition)
            val preferenceStoreDefinition = BeanDefinition(accountScope, PreferenceStore::class, null, ScopedThemeDefinition, Kind.Scoped)
            // ScopedInstanceFactory keeps one PreferenceStore per scope instance, so repeated
            // requests within one AccountActivity scope return the same object.
            module.mappings[indexKey(preferenceStoreDefinition.primaryType, null, accountScope)] = ScopedInstanceFactory(preferenceStoreDefinition)
            val deleteDialogDefinition = BeanDefinition(accountScope, DeleteAccountDialog::class, null, CallSettingsFactoryDef, Kind.Factory)
            module.mappings[indexKey(deleteDialogDefinition.primaryType, null, accountScope)] = FactoryInstanceFactory(deleteDialogDefinition)
            val policyScope = TypeQualifier(AccountPolicyFragment::class)
            val policyUserViewModelDefinition = BeanDefinition(policyScope, UserViewModel::class, null, SettingsViewModelDef, Kind.Factory)
            module.mappings[indexKey(policyUserViewModelDefinition.primaryType, null, policyScope)] = FactoryInstanceFactory(policyUserViewModelDefinition)
            // The empty block adds no definitions, since the mapping above was stored directly;
            // the call only registers the qualifier with the module.
            module.scope(policyScope) {}
            val infoScope = TypeQualifier(AccountInfoFragment::class)
            val infoUserViewModelDefinition = BeanDefinition(infoScope, UserViewModel::class, null, ColorSettingsViewModelDef, Kind.Factory)
            module.mappings[indexKey(infoUserViewModelDefinition.primaryType, null, infoScope)] = FactoryInstanceFactory(infoUserViewModelDefinition)
            module.scope(infoScope) {}
            module.scope(accountScope) {}
        }
    }
}
