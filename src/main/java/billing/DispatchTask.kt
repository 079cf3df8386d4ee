/*
 * Reports the outcome of consuming a purchase to owner's listener; PurchaseMatchCallback creates
 * it with task type 0 and posts it to owner.mainHandler, and other task types do nothing.
 */
package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

class DispatchTask(
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val fourth: Any,
    private val taskType: Int
) : Runnable {
    override fun run() {
        when (taskType) {
            // Arguments must come in the order BillingResult, BillingController, ProductInfo,
            // Purchase; any other type fails the cast.
            0 -> {
                val billingResult = first as BillingResult
                val owner = second as BillingController
                val productInfo = third as ProductInfo
                val purchase = fourth as Purchase
                val responseCode = billingResult.responseCode
                // OK passes the product and purchase to onPurchaseConsumed; other codes go to
                // onConsumeError with the code in the message.
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    owner.listener?.onPurchaseConsumed(productInfo, purchase)
                } else {
                    owner.listener?.onConsumeError(
                        "Consume purchase error code $responseCode",
                        productInfo
                    )
                }
            }
        }
    }

}
