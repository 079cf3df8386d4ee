/*
 * Refreshes the billing screen through BillingRefresher, but only while the activity's
 * animateOnStart flag is set.
 */
package app.billing

import elvilix.colorcall.privarix.screens.billing.BillingActivity

class CheckStateLambda(val activity: BillingActivity) : () -> Unit {
    override fun invoke() {
        if (activity.animateOnStart) {
            BillingRefresher.refresh(activity)
        }
    }

}
