/*
 * Declares the definitions available inside the CustomizeThemeActivity scope: five per-call
 * factories for the view model, the bottom sheets and VibrateViewModel, and two scoped dialogs.
 * Each definition is built as a BeanDefinition and then stored in the module's mapping table. Its
 * key comes from the primary type, a null name qualifier and the activity qualifier, so the DSL is
 * bypassed. Factory entries build a new object on every get. Scoped entries keep one object per
 * scope instance until that scope closes.
 */
@file:OptIn(KoinInternalApi::class)

package app.di

import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.indexKey
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.annotation.KoinInternalApi
import elvilix.colorcall.privarix.screens.customize.CustomizeThemeActivity
import app.customize.theme.CustomizeThemeViewModel
import app.flash2.FlashBottomSheet
import app.model.callscreen.CustomizeThemeDialog
import app.ringtone.RingtoneBottomSheet
import telrera.BottomSheetAvatarFragment
import org.koin.dsl.module
import dialogs2.SpecialPermissionDialog
import listeners.VibrateViewModel

object CustomizeThemeModule {
    val module: Module = module {
        val module: Module = this
        // Every definition below uses this qualifier both as its scope and in its key, so none of
        // them can be resolved from the root scope.
        val scopeQualifier = TypeQualifier(CustomizeThemeActivity::class)
        // kind 2 is a factory, kind 3 a scoped instance
        val viewModelDefinition = BeanDefinition(scopeQualifier, CustomizeThemeViewModel::class, null, ViewModelDefinition(), Kind.Factory)
        module.mappings[indexKey(viewModelDefinition.primaryType, null, scopeQualifier)] = FactoryInstanceFactory(viewModelDefinition)
        // FragmentWrapperFactory is constructed here, as ViewModelDefinition is above, so this
        // module holds its own instances of those two rather than shared objects.
        val ringtoneSheetDefinition = BeanDefinition(scopeQualifier, RingtoneBottomSheet::class, null, FragmentWrapperFactory(), Kind.Factory)
        module.mappings[indexKey(ringtoneSheetDefinition.primaryType, null, scopeQualifier)] = FactoryInstanceFactory(ringtoneSheetDefinition)
        val flashSheetDefinition = BeanDefinition(scopeQualifier, FlashBottomSheet::class, null, ThemeFragmentFactory, Kind.Factory)
        module.mappings[indexKey(flashSheetDefinition.primaryType, null, scopeQualifier)] = FactoryInstanceFactory(flashSheetDefinition)
        val vibrateDefinition = BeanDefinition(scopeQualifier, VibrateViewModel::class, null, ColorThemeFragmentFactory, Kind.Factory)
        module.mappings[indexKey(vibrateDefinition.primaryType, null, scopeQualifier)] = FactoryInstanceFactory(vibrateDefinition)
        val telreRaDefinition = BeanDefinition(scopeQualifier, BottomSheetAvatarFragment::class, null, RingtoneFragmentFactory, Kind.Factory)
        module.mappings[indexKey(telreRaDefinition.primaryType, null, scopeQualifier)] = FactoryInstanceFactory(telreRaDefinition)
        // A scoped entry caches its first result per scope, so repeated gets within one activity
        // scope return the same CustomizeThemeDialog.
        val themeDialogDefinition = BeanDefinition(scopeQualifier, CustomizeThemeDialog::class, null, FavoriteScopedFactory, Kind.Scoped)
        module.mappings[indexKey(themeDialogDefinition.primaryType, null, scopeQualifier)] = ScopedInstanceFactory(themeDialogDefinition)
        val permissionDialogDefinition = BeanDefinition(scopeQualifier, SpecialPermissionDialog::class, null, ScopedWallpaperFactory, Kind.Scoped)
        module.mappings[indexKey(permissionDialogDefinition.primaryType, null, scopeQualifier)] = ScopedInstanceFactory(permissionDialogDefinition)
        // The empty block only adds the qualifier to the module's scope set; the definitions
        // already live in mappings.
        module.scope(scopeQualifier) {}
    }
}
