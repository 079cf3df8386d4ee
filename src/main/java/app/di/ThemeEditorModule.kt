package app.di

import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import telrera.BottomSheetAvatarFragment
import app.callback.WarningDialogItem
import com.google.android.gms.internal.ads.ah0
import account.data.ThemeViewModel
import account.data.UserViewModel
import dialogs.deletetheme.DeleteThemeDialog
import app.editor.adapter.ThemeButtonAdapter
import app.flash2.FlashBottomSheet
import listeners.VibrateViewModel
import dialogs2.SpecialPermissionDialog
import app.ringtone.RingtoneBottomSheet
import app.themeeditor.ThemeEditorViewModel
import themes.ThemeListAdapter

/**
 * Everything here is tied to ThemeEditorActivity; the kind 3 entries are built once per activity
 * scope and then reused until that scope closes.
 */
object ThemeEditorModule {

    // Definition kinds: 2 = factory, 3 = scoped
    @JvmField
    val module: hn.a_2 = ah0.q { koinModule ->
        val activityScope = jn.c(ThemeEditorActivity::class)
        // Factory kind gives each injection site its own ThemeViewModel instance.
        val themeViewModelDefinition = dn.a_2(activityScope, ThemeViewModel::class, ViewModelGroupFactory, 2)
        koinModule.a(ak.e_2.e(themeViewModelDefinition.b, null, activityScope), fn.a_2(themeViewModelDefinition), false)
        val editorViewModelDefinition = dn.a_2(activityScope, ThemeEditorViewModel::class, ViewModelFactoryLite, 2)
        koinModule.a(ak.e_2.e(editorViewModelDefinition.b, null, activityScope), fn.a_2(editorViewModelDefinition), false)
        val userViewModelDefinition = dn.a_2(activityScope, UserViewModel::class, ViewModelPairFactory, 2)
        koinModule.a(ak.e_2.e(userViewModelDefinition.b, null, activityScope), fn.a_2(userViewModelDefinition), false)
        val deleteDialogDefinition = dn.a_2(activityScope, DeleteThemeDialog::class, ShareFactory, 2)
        koinModule.a(ak.e_2.e(deleteDialogDefinition.b, null, activityScope), fn.a_2(deleteDialogDefinition), false)
        val ringtoneSheetDefinition = dn.a_2(activityScope, RingtoneBottomSheet::class, FactoryRingtoneFactory, 2)
        koinModule.a(ak.e_2.e(ringtoneSheetDefinition.b, null, activityScope), fn.a_2(ringtoneSheetDefinition), false)
        val flashSheetDefinition = dn.a_2(activityScope, FlashBottomSheet::class, FactoryWrapperFactory, 2)
        koinModule.a(ak.e_2.e(flashSheetDefinition.b, null, activityScope), fn.a_2(flashSheetDefinition), false)
        val vibrateDefinition = dn.a_2(activityScope, VibrateViewModel::class, ZWrapperFactory, 2)
        koinModule.a(ak.e_2.e(vibrateDefinition.b, null, activityScope), fn.a_2(vibrateDefinition), false)
        val telreRaDefinition = dn.a_2(activityScope, BottomSheetAvatarFragment::class, EmptyFactoryB, 2)
        koinModule.a(ak.e_2.e(telreRaDefinition.b, null, activityScope), fn.a_2(telreRaDefinition), false)
        // WarningDialogItem needs an AudioPlayer, which must be resolvable from this activity
        // scope or a parent of it.
        val warningItemDefinition = dn.a_2(activityScope, WarningDialogItem::class, ThemeEditorViewModelFactory, 2)
        koinModule.a(ak.e_2.e(warningItemDefinition.b, null, activityScope), fn.a_2(warningItemDefinition), false)
        // Kind 3 pairs with fn.c rather than fn.a_2; changing one without the other mismatches
        // definition kind and instance holder.
        val buttonAdapterDefinition = dn.a_2(activityScope, ThemeButtonAdapter::class, ScopedStateFactory, 3)
        koinModule.a(ak.e_2.e(buttonAdapterDefinition.b, null, activityScope), fn.c(buttonAdapterDefinition), false)
        // Scoped, so all lookups within one activity share a single ThemeListAdapter.
        val themeListDefinition = dn.a_2(activityScope, ThemeListAdapter::class, ScopedRepositoryFactory, 3)
        koinModule.a(ak.e_2.e(themeListDefinition.b, null, activityScope), fn.c(themeListDefinition), false)
        val permissionDialogDefinition = dn.a_2(activityScope, SpecialPermissionDialog::class, ScopedCacheFactory, 3)
        koinModule.a(ak.e_2.e(permissionDialogDefinition.b, null, activityScope), fn.c(permissionDialogDefinition), false)
        // Without registering this scope, lookups from ThemeEditorActivity would not find these
        // definitions.
        koinModule.d.add(activityScope)
    }
}
