/*
 * Runs a new contact search each time the fragment's search text changes, passing the contact
 * whose row is currently expanded.
 */
package contacts

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dialer.DialerActivity
import android.text.Editable
import android.text.TextWatcher
import presets.LevelPresets.PHONE_PERMISSIONS
import app.core.hasAllPermissions

class SearchTextWatcher(private val fragment: ContactsFragment) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // A null Editable skips the search.
        val text = s?.toString() ?: return
        // Uses the same range check as onResume, so a stale selectedPosition sends no contact.
        val model = if (fragment.selectedPosition > -1 && fragment.contactsAdapter.itemCount > fragment.selectedPosition) {
            fragment.contactsAdapter.currentList[fragment.selectedPosition]
        } else {
            null
        }
        val activity = fragment.activity
        if (activity is DialerActivity) {
            if (activity.hasAllPermissions(*PHONE_PERMISSIONS)) {
                fragment.searchViewModel.searchContacts(activity, text, model, false)
            } else {
                // Unlike onResume, a missing permission here only shows the alert and keeps the
                // activity open.
                activity.showMessage(activity.getString(R.string.phone_permission_alert))
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
