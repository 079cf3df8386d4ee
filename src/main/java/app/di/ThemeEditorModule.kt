/*
 * Registers the theme editor's objects under the ThemeEditorActivity scope. View models, bottom
 * sheets, the avatar fragment, the warning item and the unlock dialog are factories and are built
 * anew on each get. The button adapter, the theme list adapter and the special permission dialog
 * are scoped: one instance per activity scope is reused until that scope closes. Every key carries
 * the activity qualifier, so these types resolve only from a scope opened for ThemeEditorActivity.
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
import org.koin.core.instance.ScopedInstanceFactory
import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import telrera.BottomSheetAvatarFragment
import app.callback.WarningDialogItem
import org.koin.dsl.module
import account.data.ThemeViewModel
import account.data.UserViewModel
import dialogs.deletetheme.DeleteThemeDialog
import app.editor.adapter.ThemeButtonAdapter
import app.flash2.FlashBottomSheet
import listeners.VibrateViewModel
import dialogs2.SpecialPermissionDialog
import app.ringtone.RingtoneBottomSheet
import app.themeeditor.ThemeEditorViewModel
import app.themes.ThemeListAdapter
import app.ui.BaseActivity
import unlock.UnlockThemeDialog

object ThemeEditorModule {

    // Definition kinds: 2 = factory, 3 = scoped
    @JvmField
    val module: Module = module {
        // Mappings are assigned directly, so a duplicate key replaces the earlier entry without
        // Koin's override check.
        val koinModule: Module = this
        val activityScope = TypeQualifier(ThemeEditorActivity::class)
        // PersonalizeModule also registers ThemeViewModel, but under the ThemesPage qualifier. The
        // keys differ, so both entries coexist, each with its own factory.
        val themeViewModelDefinition = BeanDefinition(activityScope, ThemeViewModel::class, null, ViewModelGroupFactory, Kind.Factory)
        koinModule.mappings[indexKey(themeViewModelDefinition.primaryType, null, activityScope)] = FactoryInstanceFactory(themeViewModelDefinition)
        val editorViewModelDefinition = BeanDefinition(activityScope, ThemeEditorViewModel::class, null, ViewModelFactoryLite, Kind.Factory)
        koinModule.mappings[indexKey(editorViewModelDefinition.primaryType, null, activityScope)] = FactoryInstanceFactory(editorViewModelDefinition)
        val userViewModelDefinition = BeanDefinition(activityScope, UserViewModel::class, null, ViewModelPairFactory, Kind.Factory)
        koinModule.mappings[indexKey(userViewModelDefinition.primaryType, null, activityScope)] = FactoryInstanceFactory(userViewModelDefinition)
        val deleteDialogDefinition = BeanDefinition(activityScope, DeleteThemeDialog::class, null, ShareFactory, Kind.Factory)
        koinModule.mappings[indexKey(deleteDialogDefinition.primaryType, null, activityScope)] = FactoryInstanceFactory(deleteDialogDefinition)
        val ringtoneSheetDefinition = BeanDefinition(activityScope, RingtoneBottomSheet::class, null, FactoryRingtoneFactory, Kind.Factory)
        koinModule.mappings[indexKey(ringtoneSheetDefinition.primaryType, null, activityScope)] = FactoryInstanceFactory(ringtoneSheetDefinition)
        val flashSheetDefinition = BeanDefinition(activityScope, FlashBottomSheet::class, null, FactoryWrapperFactory, Kind.Factory)
        koinModule.mappings[indexKey(flashSheetDefinition.primaryType, null, activityScope)] = FactoryInstanceFactory(flashSheetDefinition)
        val vibrateDefinition = BeanDefinition(activityScope, VibrateViewModel::class, null, ZWrapperFactory, Kind.Factory)
        koinModule.mappings[indexKey(vibrateDefinition.primaryType, null, activityScope)] = FactoryInstanceFactory(vibrateDefinition)
        val telreRaDefinition = BeanDefinition(activityScope, BottomSheetAvatarFragment::class, null, EmptyFactoryB, Kind.Factory)
        koinModule.mappings[indexKey(telreRaDefinition.primaryType, null, activityScope)] = FactoryInstanceFactory(telreRaDefinition)
        // ThemeEditorViewModelFactory resolves a BaseActivity from the same scope, so this get
        // throws if that scope has no such binding.
        val warningItemDefinition = BeanDefinition(activityScope, WarningDialogItem::class, null, ThemeEditorViewModelFactory, Kind.Factory)
        koinModule.mappings[indexKey(warningItemDefinition.primaryType, null, activityScope)] = FactoryInstanceFactory(warningItemDefinition)
        // Kind 3 pairs with ScopedInstanceFactory rather than FactoryInstanceFactory; changing one without the other mismatches
        // definition kind and instance holder.
        val buttonAdapterDefinition = BeanDefinition(activityScope, ThemeButtonAdapter::class, null, ScopedStateFactory(), Kind.Scoped)
        // ScopedStateFactory() is evaluated once, while this module block runs. That single value
        // then serves as the definition function for every scope instance.
        koinModule.mappings[indexKey(buttonAdapterDefinition.primaryType, null, activityScope)] = ScopedInstanceFactory(buttonAdapterDefinition)
        // ScopedRepositoryFactory() is likewise evaluated once at module build. This
        // ThemeListAdapter is app.themes.ThemeListAdapter, not the personalize ThemeListAdapter
        // aliased in PersonalizeModule.
        val themeListDefinition = BeanDefinition(activityScope, ThemeListAdapter::class, null, ScopedRepositoryFactory(), Kind.Scoped)
        koinModule.mappings[indexKey(themeListDefinition.primaryType, null, activityScope)] = ScopedInstanceFactory(themeListDefinition)
        // The coin-unlock question (UnlockThemeDialog), a new one per request around the scope's activity.
        val unlockDialogDefinition = BeanDefinition(activityScope, UnlockThemeDialog::class, null, { UnlockThemeDialog(get<BaseActivity<*>>(BaseActivity::class, null, null)) }, Kind.Factory)
        // The definition lambda runs with the requesting Scope as its receiver, so get looks up
        // BaseActivity in that scope on each request.
        koinModule.mappings[indexKey(unlockDialogDefinition.primaryType, null, activityScope)] = FactoryInstanceFactory(unlockDialogDefinition)
        // This definition is scoped, whereas PersonalizeModule registers SpecialPermissionDialog
        // as a factory. Within one editor scope, every get returns the same dialog.
        val permissionDialogDefinition = BeanDefinition(activityScope, SpecialPermissionDialog::class, null, ScopedCacheFactory, Kind.Scoped)
        koinModule.mappings[indexKey(permissionDialogDefinition.primaryType, null, activityScope)] = ScopedInstanceFactory(permissionDialogDefinition)
        // Declares the activity qualifier as a scope of this module; the empty block adds nothing.
        koinModule.scope(activityScope) {}
    }
}
