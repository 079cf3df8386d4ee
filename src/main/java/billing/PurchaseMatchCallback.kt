/*
 * Finds the consumed purchase's product in owner.products and posts a type-0 DispatchTask with the
 * result.
 */
package billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ConsumeResponseListener

class PurchaseMatchCallback(
    private val owner: BillingController,
    private val purchase: Purchase,
) : ConsumeResponseListener {
    override fun onConsumeResponse(
        billingResult: BillingResult,
        purchaseToken: String,
    ) {
        // Matches on the first product id; first throws NoSuchElementException if nothing matches
        // or purchase.products is empty.
        owner.products.first {
            it.productId == purchase.products.first() }.run {
            owner.mainHandler.post(DispatchTask(billingResult, owner, this, purchase, 0))
        }
    }
}
