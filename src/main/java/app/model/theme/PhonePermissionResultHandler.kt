/*
 * Handles the map returned by a phone-permission request, but decides by re-checking
 * LevelPresets.PHONE_PERMISSIONS instead of reading the map. When they are granted, the contacts
 * search runs. Otherwise it either warns and launches the same request again, or shows
 * contactDialog and stops.
 */
package app.model.theme

import app.ads.AdGate as ActivityUtils
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.personalize.PersonalizeThemeActivity
import app.core.getPrefBoolean
import app.core.putPref
import app.personalize.contacts.runSearch
import presets.LevelPresets

class PhonePermissionResultHandler(
    private val activity: PersonalizeThemeActivity
) : (Map<String, Boolean>) -> Unit {
    override fun invoke(permissions: Map<String, Boolean>) {
        with(activity) {
            val permissionsToRequest: Array<String> = LevelPresets.PHONE_PERMISSIONS
            if (ActivityUtils.hasPermissions(this, permissionsToRequest)) {
                contactsPage.runSearch()
            } else {
                val showRationale: Boolean
                // When a rationale is due, the alert is shown, the pref is set to true and the
                // request is launched again.
                if (ActivityUtils.shouldShowRationale(this, permissionsToRequest)) {
                    showRationale = true
                    showMessage(getString(R.string.phone_permission_alert))
                } else {
                    showRationale = false
                    // With no rationale due, the stored flag decides. If it is false,
                    // contactDialog opens and the return skips both the pref write and the
                    // relaunch. If it is true, the alert is shown, the flag is reset to false and
                    // the request is relaunched, so the next such denial opens the dialog.
                    when (this.getPrefBoolean("pref_key_should_show_phone_rationale", false)) {
                        false -> {
                            contactDialog.value.setMessage(getString(R.string.phone_permission_content))
                            contactDialog.value.show()
                            return
                        }
                        else -> {
                            showMessage(getString(R.string.phone_permission_alert))
                        }
                    }
                }
                this.putPref("pref_key_should_show_phone_rationale", showRationale)
                // Both branches that reach here launch the same permission array again.
                phonePermissionsLauncher.launch(permissionsToRequest)
            }
        }
    }
}
