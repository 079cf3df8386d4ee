package app.di

import elvilix.colorcall.privarix.screens.customize.CustomizeThemeActivity
import app.customize.theme.CustomizeThemeViewModel
import app.flash2.FlashBottomSheet
import app.model.callscreen.CustomizeThemeDialog
import app.ringtone.RingtoneBottomSheet
import telrera.BottomSheetAvatarFragment
import com.google.android.gms.internal.ads.ah0
import dialogs2.SpecialPermissionDialog
import listeners.VibrateViewModel

/**
 * Registers entries visible only inside the scope tied to CustomizeThemeActivity.
 */
object CustomizeThemeModule {
    val module: hn.a_2 = ah0.q { module: hn.a_2 ->
        val scopeQualifier = jn.c(CustomizeThemeActivity::class)
        // kind 2 is a factory, kind 3 a scoped instance
        val viewModelDefinition = dn.a_2(scopeQualifier, CustomizeThemeViewModel::class, ViewModelDefinition, 2)
        // A factory entry hands out a new instance on every request within this scope.
        module.a(ak.e_2.e(viewModelDefinition.b, null, scopeQualifier), fn.a_2(viewModelDefinition), false)
        val ringtoneSheetDefinition = dn.a_2(scopeQualifier, RingtoneBottomSheet::class, FragmentWrapperFactory, 2)
        module.a(ak.e_2.e(ringtoneSheetDefinition.b, null, scopeQualifier), fn.a_2(ringtoneSheetDefinition), false)
        val flashSheetDefinition = dn.a_2(scopeQualifier, FlashBottomSheet::class, ThemeFragmentFactory, 2)
        module.a(ak.e_2.e(flashSheetDefinition.b, null, scopeQualifier), fn.a_2(flashSheetDefinition), false)
        val vibrateDefinition = dn.a_2(scopeQualifier, VibrateViewModel::class, ColorThemeFragmentFactory, 2)
        module.a(ak.e_2.e(vibrateDefinition.b, null, scopeQualifier), fn.a_2(vibrateDefinition), false)
        val telreRaDefinition = dn.a_2(scopeQualifier, BottomSheetAvatarFragment::class, RingtoneFragmentFactory, 2)
        module.a(ak.e_2.e(telreRaDefinition.b, null, scopeQualifier), fn.a_2(telreRaDefinition), false)
        // Scoped entries keep one instance for the life of each scope, unlike the factory entries
        // above.
        val themeDialogDefinition = dn.a_2(scopeQualifier, CustomizeThemeDialog::class, FavoriteScopedFactory, 3)
        module.a(ak.e_2.e(themeDialogDefinition.b, null, scopeQualifier), fn.c(themeDialogDefinition), false)
        val permissionDialogDefinition = dn.a_2(scopeQualifier, SpecialPermissionDialog::class, ScopedWallpaperFactory, 3)
        module.a(ak.e_2.e(permissionDialogDefinition.b, null, scopeQualifier), fn.c(permissionDialogDefinition), false)
        // Declares the scope on the module; without it the scoped entries above could not be
        // resolved.
        module.d.add(scopeQualifier)
    }
}
