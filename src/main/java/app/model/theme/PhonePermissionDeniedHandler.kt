/*
 * Ignores the ActivityResult and re-checks LevelPresets.PHONE_PERMISSIONS. If they are granted,
 * the contacts page runs its search; if not, the phone alert is shown.
 */
package app.model.theme

import app.ads.AdGate as ActivityUtils
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.personalize.PersonalizeThemeActivity
import androidx.activity.result.ActivityResult
import app.personalize.contacts.runSearch
import presets.LevelPresets

class PhonePermissionDeniedHandler(
    private val activity: PersonalizeThemeActivity
) : (ActivityResult) -> Unit {
    override fun invoke(activityResult: ActivityResult) {
        with(activity) {
            if (ActivityUtils.hasPermissions(this, LevelPresets.PHONE_PERMISSIONS)) {
                contactsPage.runSearch()
            } else {
                showMessage(getString(R.string.phone_permission_alert))
                // Finishing right after the message keeps the screen from staying open without
                // phone permissions.
                finish()
            }
        }
    }
}
