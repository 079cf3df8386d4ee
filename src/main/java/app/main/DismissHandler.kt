/*
 * Closes the billing panel, if it is active, whenever any result comes back, without reading the
 * result code.
 */
package app.main

import elvilix.colorcall.privarix.screens.main.MainActivity
import androidx.activity.result.ActivityResult

class DismissHandler(
    private val activity: MainActivity,
) : Function1<ActivityResult, Unit> {

    override fun invoke(result: ActivityResult) {
        if (activity.getBillingHelper().isActive()) {
            activity.getBillingHelper().dismiss()
        }
    }
}
