/*
 * Handles billing events for the start screen. Once connected, it asks the ad manager for existing
 * purchases. When the purchases arrive, it stores them and shows a restore toast if premium is now
 * owned. Every other callback is empty, so disconnects, errors and loaded product lists have no
 * effect here.
 */
package app.start

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.start.StartActivity
import app.core.withMainContext
import app.core.launchLifecycleScopeIO
import billing.BillingPrefs
import billing.ProductDetailsPack
import billing.ProductInfo
import billing.PurchaseListener
import com.android.billingclient.api.Purchase

class StartBillingListener(
    val activity: StartActivity
) : PurchaseListener {
    
    override fun onConnected() {
        // The query's result comes back through onPurchasesUpdated below.
        activity.adManager.queryPurchases()
    }
    
    override fun onDisconnected() {
    }
    
    override fun onProductsLoaded(products: ArrayList<ProductDetailsPack>?) {
    }
    
    override fun onConsumeError(message: String, productInfo: ProductInfo) {
    }
    
    override fun onPurchasesUpdated(purchases: List<Purchase>?) {
        val startActivity = activity
        // The purchases are stored through the IO lifecycle scope, and only the toast is switched
        // back to the main context because it touches the UI.
        startActivity.launchLifecycleScopeIO {
            BillingPrefs.storePurchases(startActivity, purchases)
            
            // The check reads the stored state just written, so the toast reflects the purchases
            // saved in this call.
            if (BillingPrefs.isPurchased(startActivity.applicationContext)) {
                withMainContext {
                    // The activity may have finished while the purchases were being stored, so the
                    // toast is shown only if it is still alive.
                    if (startActivity.isAlive()) {
                        startActivity.showToast(startActivity.getString(R.string.premium_restore_success))
                    }
                }
            }
        }
    }
    
    override fun onAcknowledgeStart() {
    }
    
    override fun onPurchaseAcknowledged(productInfo: ProductInfo, purchase: Purchase) {
    }
    
    override fun onSubscriptionsLoaded(history: ArrayList<ProductDetailsPack>?) {
    }
    
    override fun onConnecting() {
    }
    
    override fun onBillingSetupFinished() {
    }
    
    override fun onPurchaseConsumed(productInfo: ProductInfo?, purchase: Purchase?) {
    }
    
    override fun onConsumeStart() {
    }
    
    override fun onProductQueriesFinished() {
    }
    
    override fun onError(message: String) {
    }
}
