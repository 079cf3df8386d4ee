/*
 * Billing listener that drives the coin purchase flow for DailyRewardActivity. On connection it
 * queries purchases; updated purchases are stored and product details are requested. Loaded
 * products fill the three coin slots and price labels, and a consumed coin product credits coins.
 * Consume start and consumption show the full-screen loader, and the binding is cast to
 * CallScreenBinding to reach these views.
 */
package dailyreward.callbacks

import elvilix.colorcall.privarix.screens.dailyreward.DailyRewardActivity
import app.binding.CallScreenBinding6 as CallScreenBinding
import app.core.show
import billing.BillingPrefs
import billing.ProductDetailsPack
import billing.ProductInfo
import billing.BillingController
import billing.PurchaseListener
import com.android.billingclient.api.Purchase

class DailyRewardBillingListener(val activity: DailyRewardActivity) : PurchaseListener {

    override fun onConnected() {
        activity.billingManager.queryPurchases()
    }

    override fun onPurchasesUpdated(purchases: List<Purchase>) {
        // Purchases are persisted before the product-details query is started.
        BillingPrefs.storePurchases(activity, purchases)
        activity.billingManager.queryProductDetails()
    }

    override fun onPurchaseConsumed(productInfo: ProductInfo, purchase: Purchase) {
        (activity.binding as CallScreenBinding).apply {
            show(layoutLoadingFullscreen)
            // Credited coins are pack size times purchase.quantity, e.g. two units of
            // buy_500_heart_coins give 1000; an unknown product id credits nothing and leaves the
            // loader shown.
            when (productInfo.productId) {
                "buy_300_heart_coins" -> {
                    activity.dailyRewardViewModel.updateCoins(300 * purchase.quantity)
                }
                "buy_500_heart_coins" -> {
                    activity.dailyRewardViewModel.updateCoins(500 * purchase.quantity)
                }
                "buy_1000_heart_coins" -> {
                    activity.dailyRewardViewModel.updateCoins(1000 * purchase.quantity)
                }
            }
        }
    }

    override fun onProductsLoaded(products: ArrayList<ProductDetailsPack>) {
        // Products accumulate in pendingActions and the loop walks the whole list, so a repeated
        // load processes earlier entries again; a later entry with the same id overwrites the slot
        // and label.
        activity.pendingActions.addAll(products)
        (activity.binding as CallScreenBinding).apply {
            for (product in activity.pendingActions) {
                when (product.productId) {
                    "buy_300_heart_coins" -> {
                        // Slots 0, 1 and 2 hold the 300, 500 and 1000 packs, whose prices go to
                        // statusText, timeText and nameText; a missing pricing phase leaves the
                        // label blank.
                        activity.productSkus[0] = product
                        val price = BillingController.PriceMapper.toProductPrice(product).pricingPhase
                        statusText.text = price?.formattedPrice ?: ""
                    }

                    "buy_500_heart_coins" -> {
                        activity.productSkus[1] = product
                        val price = BillingController.PriceMapper.toProductPrice(product).pricingPhase
                        timeText.text = price?.formattedPrice ?: ""
                    }

                    "buy_1000_heart_coins" -> {
                        activity.productSkus[2] = product
                        val price = BillingController.PriceMapper.toProductPrice(product).pricingPhase
                        nameText.text = price?.formattedPrice ?: ""
                    }
                }
            }
        }
    }

    override fun onPurchaseAcknowledged(productInfo: ProductInfo, purchase: Purchase) {

    }

    override fun onAcknowledgeStart() {

    }

    override fun onProductQueriesFinished() {

    }

    override fun onConsumeError(errorMessage: String, productInfo: ProductInfo) {
    }

    override fun onConnecting() {
    }

    override fun onSubscriptionsLoaded(detailsList: ArrayList<ProductDetailsPack>) {
    }

    override fun onError(errorMessage: String) {
    }

    override fun onConsumeStart() {
        (activity.binding as CallScreenBinding).apply {
            show(layoutLoadingFullscreen)
        }
    }

    override fun onDisconnected() {
    }

    override fun onBillingSetupFinished() {
    }
}
