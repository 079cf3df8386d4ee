/*
 * Shows the dialer alert message when the launched screen returns any code other than RESULT_OK;
 * an OK result does nothing.
 */
package app.main

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.main.MainActivity
import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult

class DialerResultHandler(private val activity: MainActivity) : Function1<ActivityResult, Unit> {

    override fun invoke(result: ActivityResult) {
        if (result.resultCode != RESULT_OK) {
            activity.showMessage(activity.getString(R.string.dialer_alert))
        } else {
/*
            CallHistory.refresh(activity)
*/
        }
    }
}
