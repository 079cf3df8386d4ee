/*
 * Gives the activity's ad manager a single non-consumable in-app product and then connects to
 * billing, but does nothing once the activity is no longer alive.
 */
package app.start

import elvilix.colorcall.privarix.screens.start.StartActivity
import billing.ProductInfo

class ProductSetupAction(private val activity: StartActivity) : Function0<Unit> {
    override fun invoke() {
        // This runs after initBilling switches to the main context, and by then the activity may
        // already be finished.
        if (activity.isAlive()) {
            activity.adManager.products = (
                arrayListOf(
                    ProductInfo().apply {
                        productType = "inapp"
                        productId = "premium_forever"
                        consumable = false
                    }
                )
            )
            // The listener is set before startConnection so that the connection callback reaches
            // StartBillingListener.
            activity.adManager.listener = StartBillingListener(activity)
            activity.adManager.startConnection()
        }
    }
}
