/*
 * Follows the same flow as BillingResultHandler but with code 101 in place of 100: close an active
 * billing panel and request a review, or on 99 relaunch the billing screen.
 */
package app.main

import elvilix.colorcall.privarix.screens.billing.BillingActivity
import review.CallLogStore
import elvilix.colorcall.privarix.screens.main.MainActivity
import android.content.Intent
import androidx.activity.result.ActivityResult

class PurchaseResultHandler(private val activity: MainActivity) : Function1<ActivityResult?, Unit> {

    override fun invoke(result: ActivityResult?) {
        // The parameter is nullable, but a null result throws here.
        val resultCode = result!!.resultCode

        if (resultCode == 101) {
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
