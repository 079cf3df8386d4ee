/*
 * Closes an active billing panel on result code 108 or 100, and also asks CallLogStore for a
 * review only on 100; all other codes are ignored.
 */
package app.main

import elvilix.colorcall.privarix.screens.main.MainActivity
import review.CallLogStore
import androidx.activity.result.ActivityResult

class ResultCodeHandler(
    private val activity: MainActivity,
) : Function1<ActivityResult?, Unit> {

    override fun invoke(result: ActivityResult?) {
        // A null result throws here.
        val resultCode = result!!.resultCode

        if (resultCode == 108) {
            if (activity.getBillingHelper().isActive()) {
                activity.getBillingHelper().dismiss()
            }
        } else if (resultCode == 100) {
            if (activity.getBillingHelper().isActive()) {
                activity.getBillingHelper().dismiss()
            }

            CallLogStore.requestReview(activity.reviewManagerLazy.value, activity)
        }
    }
}
