/*
 * Handles billing events for the paywall screen. Once connected it queries product details, and it
 * appends loaded products and subscriptions to the activity's productList. When those queries
 * finish it queries purchases. Returned purchases are stored in BillingPrefs. If the user then
 * counts as purchased, it opens MainActivity and finishes the paywall; otherwise it initialises
 * prices while the activity is active. The remaining callbacks are empty.
 */
package app.paywall

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.main.MainActivity
import elvilix.colorcall.privarix.screens.paywall.PaywallActivity
import billing.BillingPrefs
import billing.ProductDetailsPack
import billing.ProductInfo
import billing.PurchaseListener
import com.android.billingclient.api.Purchase
import app.core.launchLifecycleScope as launchCoroutine
import app.core.startActivityOf as openActivity
import app.core.show
import app.core.withMainContext as withMain

class PaywallBillingListener(val activity: PaywallActivity) : PurchaseListener {

    override fun onConnecting() {
    }

    override fun onConnected() {
        // Products are queried only after billing reports it is connected.
        activity.billingController.queryProductDetails()
    }

    override fun onProductsLoaded(products: java.util.ArrayList<ProductDetailsPack>) {
        // addAll appends the packs to what is already in productList, so products and
        // subscriptions end up in the same list.
        activity.productList.addAll(products)
    }

    override fun onConsumeError(message: String, productInfo: ProductInfo) {
    }

    override fun onSubscriptionsLoaded(products: java.util.ArrayList<ProductDetailsPack>) {
        activity.productList.addAll(products)
    }

    override fun onPurchaseAcknowledged(productInfo: ProductInfo, purchase: Purchase) {
        // Only these three product ids lead to storing the purchase and leaving the paywall, and
        // an acknowledged purchase with any other id is ignored here.
        when (productInfo.productId) {
            "premium_forever", "pro_monthly", "pro_yearly" -> {
                // Only the acknowledged purchase is passed to storePurchases, wrapped in a
                // one-element list.
                BillingPrefs.storePurchases(activity, listOf(purchase))
                activity.showMessage(activity.getString(R.string.purchase_success))
                activity.openActivity(MainActivity::class.java)
                activity.finish()
            }
        }
    }

    override fun onPurchasesUpdated(purchases: List<Purchase>) {
        // Storing runs in a coroutine started on the activity, and the UI work that follows is
        // switched to the main context with withMain.
        activity.launchCoroutine {
            BillingPrefs.storePurchases(activity, purchases)

            // This check runs after storePurchases, so the outcome follows the purchases that were
            // just stored.
            if (BillingPrefs.isPurchased(activity)) {
                withMain {
                    activity.showMessage(activity.getString(R.string.premium_restore_success))
                    activity.openActivity(MainActivity::class.java).also { activity.finish() }
                    activity.finish()
                }
            } else {
                withMain {
                    // Prices are initialised only if the activity is still active when the
                    // main-context block runs; otherwise nothing happens.
                    if (activity.isActive()) activity.launchCoroutine { initPrices(activity) }
                }
            }
        }
    }

    override fun onBillingSetupFinished() {
    }

    override fun onPurchaseConsumed(productInfo: ProductInfo, purchase: Purchase) {
    }

    override fun onError(message: String) {
    }

    override fun onDisconnected() {
    }

    override fun onAcknowledgeStart() {
        // The loading layout is shown while the purchase is acknowledged, only while the activity
        // is active.
        if (activity.isActive()) activity.binding.layoutLoading.show()
    }

    override fun onConsumeStart() {
    }

    override fun onProductQueriesFinished() {
        // Purchases are queried once the products are loaded, so restored ones find their prices.
        activity.billingController.queryPurchases()
    }
}
