package app.start

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.start.StartActivity
import app.core.withMainContext
import app.core.launchIO
import billing.BillingPrefs
import billing.ProductInfo
import billing.PurchaseListener
import com.android.billingclient.api.Purchase

class StartBillingListener(
    val activity: StartActivity
) : PurchaseListener {
    
    override fun onConnected() {
        // Purchases are queried only once the billing connection is up, which restores earlier
        // buys on start.
        activity.adManager.queryPurchases()
    }
    
    override fun onBillingDisconnected() {
    }
    
    override fun onProductsLoaded(products: ArrayList<ProductInfo>?) {
    }
    
    override fun onProductDetailsFailed(message: String, productInfo: ProductInfo) {
    }
    
    /**
     * Runs on the IO scope because storing purchases writes preferences; a null list is passed
     * through unchanged.
     */
    override fun onPurchasesLoaded(purchases: List<Purchase>?) {
        val startActivity = activity
        startActivity.launchIO {
            BillingPrefs.storePurchases(startActivity, purchases)
            
            // The check reads the freshly stored state, so it must come after storePurchases.
            if (BillingPrefs.isPurchased(startActivity.applicationContext)) {
                withMainContext {
                    // The activity may have finished while the IO work ran, so the toast is shown
                    // only while it is alive.
                    if (startActivity.isAlive) {
                        startActivity.showToast(startActivity.getString(R.string.premium_restore_success))
                    }
                }
            }
        }
    }
    
    override fun onAcknowledged() {
    }
    
    override fun onPurchaseVerified(productInfo: ProductInfo, purchase: Purchase) {
    }
    
    override fun onPurchaseHistoryLoaded(history: ArrayList<Purchase>?) {
    }
    
    override fun onPurchaseFlowStarted() {
    }
    
    override fun onPurchaseFlowEnded() {
    }
    
    override fun onPurchasePending(productInfo: ProductInfo?, purchase: Purchase?) {
    }
    
    override fun onBillingCleared() {
    }
    
    override fun onRestoreFinished() {
    }
    
    override fun onBillingError(message: String) {
    }
}
