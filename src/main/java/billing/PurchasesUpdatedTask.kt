package billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.Purchase.PurchaseState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Handles one purchase update of the store (posted by callbacks.PurchasesUpdatedCallback). */
internal class PurchasesUpdatedTask(
    private val f: Any?,
    private val s: Any?,
    private val t: Any?
) : Runnable {

    /**
     * Posted on the main looper. The three fields are cast back to their types, so a wrong
     * argument fails here with a ClassCastException.
     */
    override fun run() {
        val billingResult = f as BillingResult
        // A null purchase list falls through to the error branches even when the code is
        // OK.
        val purchases = s as List<Purchase>?
        val billingController = t as BillingController
        
        when {
            // An OK code with a list handles each purchase in turn; an empty list does nothing.
            billingResult.responseCode == BillingResponseCode.OK && purchases != null -> {
                purchases.forEach { outerPurchase ->
                    val product = billingController.products.find { 
                        // Matches only the first product id of each purchase.
                        it.productId == outerPurchase.products.first() 
                    }
                    if (product == null) {
                        // The message is fixed and carries no purchase or product id.
                        billingController.listener?.onError("ProductInfo has null value")
                        // Skips this purchase only; the rest are still processed.
                        return@forEach
                    }

                    // Pending and other states go to onConsumeError, not to onError.
                    if (outerPurchase.purchaseState == PurchaseState.PURCHASED) {
                        
                        // Consumable products are consumed, which also acknowledges them;
                        // acknowledgement applies only to non-consumables.
                        if (product.consumable) {
                            // The start of the consume is announced before the asynchronous call.
                            billingController.listener?.onConsumeStart()
                            // The result arrives at PurchaseMatchCallback along with this
                            // purchase; nothing waits for it here.
                            billingController.billingClient.consumeAsync(
                                ConsumeParams.newBuilder()
                                    .setPurchaseToken(outerPurchase.purchaseToken)
                                    .build(),
                                PurchaseMatchCallback(billingController, outerPurchase)
                            )
                        }
                        
                        else if (!outerPurchase.isAcknowledged) {
                            billingController.listener?.onAcknowledgeStart()
                            // acknowledge receives this builder, not built params.
                            val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(outerPurchase.purchaseToken)
                            // Acknowledgement runs in a new main-thread coroutine, so this
                            // loop does not wait for it.
                            CoroutineScope(Dispatchers.Main).launch {
                                billingController.acknowledge(acknowledgeParams, outerPurchase)
                            }
                        }
                        
                        else billingController.listener?.onPurchaseAcknowledged(
                            product,
                            outerPurchase
                        )
                    } else billingController.listener?.onConsumeError(
                        "Purchase state not equals PURCHASED. Purchase state: ${outerPurchase.purchaseState}",
                        product
                    )
                }
            }

            // Cancellation is reported through onError, like other failures.
            billingResult.responseCode == BillingResponseCode.USER_CANCELED -> billingController.listener?.onError("User canceled")
            else -> billingController.listener?.onError("Unknown error. Error code: ${billingResult.responseCode}")
        }
    }
}
