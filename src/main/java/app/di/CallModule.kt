package app.di

import account.data.ThemeViewModel
import elvilix.colorcall.privarix.screens.call.CallActivity
import com.google.android.gms.internal.ads.ah0
import dialog.RuntimePermissionDialog

object CallModule {
    @JvmField
    val callModule: hn.a_2 = ah0.q(CallModuleBuilder)

    /**
     * Registers the CallActivity-scoped definitions when the module is built.
     */
    private object CallModuleBuilder : Function1<hn.a_2, Unit> {
        override fun invoke(module: hn.a_2) {
            val callScope = jn.c(CallActivity::class)
            // Kind 2 creates a new instance per request, kind 3 one instance per scope.
            val themeViewModelDefinition = dn.a_2(callScope, ThemeViewModel::class, DialerViewModelDefinition, 2)
            // Kind 2 pairs with fn.a_2, so each request gets a new ThemeViewModel.
            module.a(ak.e_2.e(themeViewModelDefinition.b, null, callScope), fn.a_2(themeViewModelDefinition), false)
            val permissionDialogDefinition = dn.a_2(callScope, RuntimePermissionDialog::class, CallSettingsScopeDef, 3)
            // Kind 3 pairs with fn.c, so the permission dialog is shared within one CallActivity
            // scope.
            module.a(ak.e_2.e(permissionDialogDefinition.b, null, callScope), fn.c(permissionDialogDefinition), false)
            // The scope is added only after its definitions are registered.
            module.d.add(callScope)
        }
    }
}
