/*
 * Re-checks op permissions 10021 and 10020 whenever the launched screen returns, ignoring the
 * ActivityResult itself.
 */
package app.model.theme

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.personalize.PersonalizeThemeActivity
import androidx.activity.result.ActivityResult
import permissions.PermissionHelper

class BackgroundPermissionResultHandler(
    private val activity: PersonalizeThemeActivity
) : (ActivityResult) -> Unit {
    override fun invoke(activityResult: ActivityResult) {
        with(activity) {
            // Both checks must pass before the theme is applied; if either fails, only the alert
            // is shown and the selections are kept.
            if (PermissionHelper.hasOpPermission(this, 10021) && PermissionHelper.hasOpPermission(
                    this,
                    10020
                )
            ) {
                applyThemeToContact(this)
            } else {
                showMessage(getString(R.string.permission_alert))
            }
        }
    }
}
