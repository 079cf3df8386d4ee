/*
 * Reruns the contact search after each edit of the search box, or shows a phone permission alert
 * instead.
 */
package app.personalize.contacts

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.personalize.PersonalizeThemeActivity
import android.text.Editable
import android.text.TextWatcher
import app.core.hasPermissions
import presets.LevelPresets

internal class SearchTextWatcher(private val fragment: PersonalizeFragment) : TextWatcher {

    /**
     * Only the text after a change is needed, so the earlier callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        editable?.toString()?.let { searchedText ->
            val selectedContact = if (fragment.selectedIndex > -1 && fragment.getContactAdapter().itemCount > fragment.selectedIndex) fragment.getContactAdapter().differ.currentList[fragment.selectedIndex] else null
            val act = fragment.activity
            if (act is PersonalizeThemeActivity) {
                // Permission is checked on every edit, so each keystroke without it shows the
                // alert again.
                if (act.hasPermissions(LevelPresets.permissions)) {
                    // The activity itself is passed as context here.
                    fragment.searchViewModelLazy.value.searchContacts(act, searchedText, selectedContact, reset = true)
                } else {
                    act.showMessage(act.getString(R.string.phone_permission_alert))
                }
            }
        }
    }
}
