package billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import app.util.ChangeCallback

class PurchaseMatchCallback(
    private val owner: BillingController,
    private val purchase: Purchase,
) : ChangeCallback {
    override fun invoke(p1: Any) {
        // Nothing to do for this listener.
    }

    fun onPurchaseMatched(
        billingResult: BillingResult,
        purchaseToken: String,
    ) {
        owner.products.first {
            it.productId == purchase.products.first() }.run {
            owner.mainHandler.post(DispatchTask(billingResult, owner, this, purchase, 0))
        }
    }
}
