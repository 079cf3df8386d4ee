/*
 * Starts a contact search from the page's current text and selection, and wraps the page's list
 * callback as a LiveData observer that compares equal by its wrapped function.
 */
package app.personalize.contacts

import elvilix.colorcall.privarix.screens.personalize.PersonalizeThemeActivity
import androidx.lifecycle.Observer
import app.model.ContactItem
import kotlin.jvm.internal.FunctionAdapter
import account.data.CallHistoryViewModel
import android.content.Context

internal object ContactSearchActions {

    fun runSearch(fragment: PersonalizeFragment) {
        val act = fragment.activity
        // Under any other host activity no search runs.
        if (act is PersonalizeThemeActivity) {
            // The contact at selectedIndex, only when that index is above -1 and below the
            // adapter's item count; otherwise null.
            val selectedContact = if (fragment.selectedIndex > -1 && fragment.getContactAdapter().itemCount > fragment.selectedIndex) fragment.getContactAdapter().differ.currentList[fragment.selectedIndex] else null
            // Null search text becomes an empty key; the application context is passed here rather
            // than the activity.
            fragment.searchViewModelLazy.value.searchContacts(
                act.applicationContext,
                fragment.binding.etSearch.text?.toString() ?: "",
                selectedContact,
                reset = true
            )
        }
    }

    class ContactObserverWrapper(private val func: Function1<List<ContactItem>, Unit>) : Observer<List<ContactItem>>, FunctionAdapter {
        override fun onChanged(value: List<ContactItem>) { func(value) }
        override fun getFunctionDelegate(): Function<*> = func
        /**
         * Equal to any observer that is also a FunctionAdapter holding the same function, so a
         * fresh wrapper matches the registered one.
         */
        override fun equals(other: Any?): Boolean {
            if (other is Observer<*> && other is FunctionAdapter) return func == other.functionDelegate
            return false
        }
        override fun hashCode(): Int = func.hashCode()
    }
}

/** The search as the permission handlers start it on the contacts page. */
fun PersonalizeFragment.runSearch() = ContactSearchActions.runSearch(this)

/** The search with its last flag as this page names it: true attaches each contact's stored theme. */
fun CallHistoryViewModel.searchContacts(context: Context, key: String, contact: ContactItem?, reset: Boolean) =
    searchContacts(context, key, contact, requestInfo = reset)
