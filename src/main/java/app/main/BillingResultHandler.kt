/*
 * Reacts to a returned activity result by its code: on 100 it closes the billing panel if it is
 * active and asks CallLogStore for a review, and on 99 it starts the billing screen again through
 * the activity's billingLauncher; other codes do nothing.
 */
package app.main

import elvilix.colorcall.privarix.screens.billing.BillingActivity
import review.CallLogStore
import elvilix.colorcall.privarix.screens.main.MainActivity
import android.content.Intent
import androidx.activity.result.ActivityResult

class BillingResultHandler(
    private val activity: MainActivity,
) : Function1<ActivityResult?, Unit> {

    override fun invoke(result: ActivityResult?) {
        // The parameter is nullable, but a null result throws here.
        val resultCode = result!!.resultCode

        if (resultCode == 100) {
            if (activity.getBillingHelper().isActive()) {
                activity.getBillingHelper().dismiss()
            }

            CallLogStore.requestReview(activity.reviewManagerLazy.value, activity)
        } else if (resultCode == 99) {
            val intent = Intent(activity, BillingActivity::class.java)
            activity.billingLauncher.launch(intent)
        }
    }
}
