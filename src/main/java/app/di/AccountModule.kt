package app.di

import account.data.UserViewModel
import account.info.AccountInfoFragment
import accountpolicy.AccountPolicyFragment
import elvilix.colorcall.privarix.screens.account.AccountActivity
import com.google.android.gms.internal.ads.ah0
import dialogs.DeleteAccountDialog
import network.PreferenceStore

object AccountModule {
    @JvmField
    val accountModule: hn.a_2 = ah0.q(AccountModuleBuilder)

    /**
     * Builds three scopes: AccountActivity, AccountPolicyFragment and AccountInfoFragment. Each
     * binds UserViewModel with its own factory.
     */
    private object AccountModuleBuilder : Function1<hn.a_2, Unit> {
        override fun invoke(module: hn.a_2) {
            val accountScope = jn.c(AccountActivity::class)
            // Kind 2 creates a new instance per request, kind 3 one instance per scope.
            val userViewModelDefinition = dn.a_2(accountScope, UserViewModel::class, ThemeSettingsViewModelDefinition, 2)
            module.a(ak.e_2.e(userViewModelDefinition.b, null, accountScope), fn.a_2(userViewModelDefinition), false)
            val policyFragmentDefinition = dn.a_2(accountScope, AccountPolicyFragment::class, ThemeFragmentDefinition, 2)
            module.a(ak.e_2.e(policyFragmentDefinition.b, null, accountScope), fn.a_2(policyFragmentDefinition), false)
            // PreferenceStore is kind 3, so it is shared within one account scope.
            val preferenceStoreDefinition = dn.a_2(accountScope, PreferenceStore::class, ScopedThemeDefinition, 3)
            module.a(ak.e_2.e(preferenceStoreDefinition.b, null, accountScope), fn.c(preferenceStoreDefinition), false)
            // The delete dialog is kind 2, so each request gets a new dialog with the current
            // AudioPlayer.
            val deleteDialogDefinition = dn.a_2(accountScope, DeleteAccountDialog::class, CallSettingsFactoryDef, 2)
            module.a(ak.e_2.e(deleteDialogDefinition.b, null, accountScope), fn.a_2(deleteDialogDefinition), false)
            // The policy fragment scope gets its own UserViewModel binding, separate from the
            // activity's.
            val policyScope = jn.c(AccountPolicyFragment::class)
            val policyUserViewModelDefinition = dn.a_2(policyScope, UserViewModel::class, SettingsViewModelDef, 2)
            module.a(ak.e_2.e(policyUserViewModelDefinition.b, null, policyScope), fn.a_2(policyUserViewModelDefinition), false)
            // Each fragment scope is added right after its own definition.
            module.d.add(policyScope)
            val infoScope = jn.c(AccountInfoFragment::class)
            val infoUserViewModelDefinition = dn.a_2(infoScope, UserViewModel::class, ColorSettingsViewModelDef, 2)
            module.a(ak.e_2.e(infoUserViewModelDefinition.b, null, infoScope), fn.a_2(infoUserViewModelDefinition), false)
            module.d.add(infoScope)
            // The activity scope is added last, after both fragment scopes.
            module.d.add(accountScope)
        }
    }
}
