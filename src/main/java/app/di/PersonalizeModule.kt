package app.di

import elvilix.colorcall.privarix.screens.personalize.PersonalizeThemeActivity
import com.google.android.gms.internal.ads.ah0
import app.personalize.contacts.PersonalizeFragment
import data.PersonalizeContactsViewModel
import account.data.ThemeViewModel
import dialog.RuntimePermissionDialog
import app.pager.PageListAdapter
import app.personalize.PersonalizeContactAdapter
import personalizehost.PersonalizeHostFragment
import themelist.PersonalizeThemeAdapter

/**
 * Bindings here resolve only inside the PersonalizeThemeActivity, PersonalizeFragment or
 * PersonalizeHostFragment scopes, not from the root scope.
 */
object PersonalizeModule {

    // Definition kind 2 registers a factory definition
    @JvmField
    val module: hn.a_2 = ah0.q { koinModule ->
        val activityScope = jn.c(PersonalizeThemeActivity::class)
        // Kind 2 makes a new PersonalizeFragment on every lookup within the activity scope.
        val personalizeFragmentDefinition = dn.a_2(activityScope, PersonalizeFragment::class, SettingsFragmentFactory, 2)
        // The key combines the class, no qualifier and the scope, so the same class may be bound
        // separately in another scope; false keeps a duplicate key from silently overriding.
        koinModule.a(ak.e_2.e(personalizeFragmentDefinition.b, null, activityScope), fn.a_2(personalizeFragmentDefinition), false)
        val hostFragmentDefinition = dn.a_2(activityScope, PersonalizeHostFragment::class, CallerFragmentFactory, 2)
        koinModule.a(ak.e_2.e(hostFragmentDefinition.b, null, activityScope), fn.a_2(hostFragmentDefinition), false)
        val pageListAdapterDefinition = dn.a_2(activityScope, PageListAdapter::class, SoundFactory, 2)
        koinModule.a(ak.e_2.e(pageListAdapterDefinition.b, null, activityScope), fn.a_2(pageListAdapterDefinition), false)
        val permissionDialogDefinition = dn.a_2(activityScope, RuntimePermissionDialog::class, FactoryCallFactory, 2)
        koinModule.a(ak.e_2.e(permissionDialogDefinition.b, null, activityScope), fn.a_2(permissionDialogDefinition), false)

        // Contacts bindings live in the fragment's own scope, so the fragment must open that scope
        // to resolve them.
        val fragmentScope = jn.c(PersonalizeFragment::class)
        val contactsViewModelDefinition = dn.a_2(fragmentScope, PersonalizeContactsViewModel::class, HandlerViewModelFactory, 2)
        koinModule.a(ak.e_2.e(contactsViewModelDefinition.b, null, fragmentScope), fn.a_2(contactsViewModelDefinition), false)
        val contactAdapterDefinition = dn.a_2(fragmentScope, PersonalizeContactAdapter::class, EmptyFactory, 2)
        koinModule.a(ak.e_2.e(contactAdapterDefinition.b, null, fragmentScope), fn.a_2(contactAdapterDefinition), false)
        // A scope is only added to the module after all of its definitions are registered.
        val scopes = koinModule.d
        scopes.add(fragmentScope)

        val hostScope = jn.c(PersonalizeHostFragment::class)
        // ThemeViewModel is also bound in the ThemeEditorActivity scope; the two do not clash
        // because each key includes its scope.
        val themeViewModelDefinition = dn.a_2(hostScope, ThemeViewModel::class, QuadViewModelFactoryB, 2)
        koinModule.a(ak.e_2.e(themeViewModelDefinition.b, null, hostScope), fn.a_2(themeViewModelDefinition), false)
        val themeAdapterDefinition = dn.a_2(hostScope, PersonalizeThemeAdapter::class, EmptyFactoryC, 2)
        koinModule.a(ak.e_2.e(themeAdapterDefinition.b, null, hostScope), fn.a_2(themeAdapterDefinition), false)
        // The activity scope is added last even though its definitions were registered first; the
        // order of this list does not affect resolution.
        scopes.add(hostScope)
        scopes.add(activityScope)
    }
}
