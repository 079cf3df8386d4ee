/*
 * Warns the user when the launched activity ends with any result code other than RESULT_OK.
 */
package app.model.theme

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.personalize.PersonalizeThemeActivity
import android.app.Activity
import androidx.activity.result.ActivityResult

class DialerRoleResultHandler(
    private val activity: PersonalizeThemeActivity
) : (ActivityResult) -> Unit {
    override fun invoke(activityResult: ActivityResult) {
        with(activity) {
            // Only RESULT_OK is silent. A canceled or other result shows the dialer alert, and no
            // request is repeated.
            if (activityResult.resultCode != Activity.RESULT_OK) {
                showMessage(getString(R.string.dialer_alert))
            }
        }
    }
}
