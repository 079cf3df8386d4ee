/*
 * On RESULT_OK, notifies CallHistory and reloads the list of each theme launcher that is active;
 * any other code does nothing.
 */
package app.main

import elvilix.colorcall.privarix.screens.main.MainActivity
import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult

class ResultOkHandler(private val activity: MainActivity) : Function1<ActivityResult, Unit> {

    override fun invoke(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            CallHistory.onResultOk(activity)

            // The two launchers are checked separately, so either, both or neither may reload.
            activity.customizeThemeLauncher.value.apply {
                if (isActive()) {
                    reloadList()
                }
            }

            activity.personalizeThemeLauncher.value.apply {
                if (isActive()) {
                    reloadList()
                }
            }
        }
    }
}
