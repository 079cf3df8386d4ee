package mainscreen

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import elvilix.colorcall.privarix.screens.main.MainActivity

/**
 * The billing screen's return to Main: it sets RESULT_OK after a purchase or a restore, and then
 * the tabs reload their lists, as `app.main.ResultOkHandler` does for its pages.
 */
class BillingLauncherCallback(private val activity: MainActivity) : Function1<ActivityResult, Unit> {

    override fun invoke(result: ActivityResult) {
        // Only RESULT_OK reloads the lists. A cancelled or failed return leaves them as they are.
        if (result.resultCode == RESULT_OK) activity.reloadContent()
    }
}
