/*
 * Handles an activity result: RESULT_OK continues into requestBackgroundPermissions, while any
 * other result code shows the dialer alert and closes the activity.
 */
package dialer

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dialer.DialerActivity
import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult

class DialerPermissionCallback(val activity: DialerActivity) : (ActivityResult) -> Unit {
    override fun invoke(it: ActivityResult) = when (it.resultCode) {
        RESULT_OK -> requestBackgroundPermissions(activity)
        else -> {
            activity.showMessage(activity.getString(R.string.dialer_alert))
            activity.finish()
        }
    }
}
