/*
 * Sets up the DialerActivity scope and, through module.scope, three separate fragment scopes. The
 * activity scope registers DialPadFragment, RecentFragment and ContactsFragment for Koin's
 * fragment factory and keeps single instances of WarningDialogItem and the two permission dialogs.
 * Each fragment scope supplies that fragment's view model, and the ContactsFragment scope also
 * keeps one ContactAdapter.
 */
package app.di

import elvilix.colorcall.privarix.screens.dialer.DialerActivity
import contacts2.ContactAdapter
import contacts.ContactsFragment
import app.dialer.pad.DialPadFragment
import org.koin.androidx.fragment.dsl.fragment
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ModuleDeclaration
import dialog.RuntimePermissionDialog
import app.callhistory.CallHistoryViewModel
import app.callhistory.RecentFragment
import app.velralor.DialerSettings
import dialogs2.SpecialPermissionDialog
import account.data.CallHistoryViewModel as ContactsViewModel
import account.data.ThemeViewModel
import app.callback.WarningDialogItem

val dialerModuleDefinition: ModuleDeclaration = {
    scope<DialerActivity> {
        fragment { DialPadFragment() }
        fragment { RecentFragment() }
        fragment { ContactsFragment() }

        // Scoped: there is one instance per DialerActivity scope, and it is dropped when that
        // scope closes.
        scoped { WarningDialogItem(get()) }
        scoped { RuntimePermissionDialog(get()) }
        scoped { SpecialPermissionDialog(get()) }

        // Factory: each request builds a new DialerSettings.
        factory { DialerSettings(get()) }

        // Fragment scopes are added to the module before the activity scope itself
        module.scope<DialPadFragment> {
            viewModel { ThemeViewModel(get(), get(), get(), get()) }
        }

        // Fragment scoped view model
        module.scope<RecentFragment> {
            viewModel { CallHistoryViewModel(get()) }
/*
            // One navigator per RecentFragment scope, shared by everything resolved in it.
            scoped(definition = scopedNavigatorDefinition)
*/
        }

        module.scope<ContactsFragment> {
            viewModel { ContactsViewModel(get()) }
            scoped { ContactAdapter() }
        }
    }
}
