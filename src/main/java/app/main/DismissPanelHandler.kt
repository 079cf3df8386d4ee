/*
 * Closes the billing panel only when the returned result carries code 103 and the panel is active;
 * every other code leaves it as it is.
 */
package app.main

import elvilix.colorcall.privarix.screens.main.MainActivity
import androidx.activity.result.ActivityResult

class DismissPanelHandler(
    private val activity: MainActivity
) : Function1<ActivityResult, Unit> {

    override fun invoke(result: ActivityResult) {
        if (result.resultCode == 103) {
            if (activity.getBillingHelper().isActive()) {
                activity.getBillingHelper().dismiss()
            }
        }
    }
}
