/*
 * Turns an in-app SkuDetails response into ProductDetailsPack items for onProductsLoaded, or into
 * an onError message, then marks the in-app query done and fires onProductQueriesFinished if the
 * subscription query is already done.
 */
package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import kotlin.jvm.internal.Ref

class InAppSkuDetailsTask(
    private val owner: BillingController,
    private val billingResult: BillingResult,
    private val skuDetailsList: List<*>?,
    private val inAppQuerySuccess: Ref.BooleanRef,
    private val subsQuerySuccess: Ref.BooleanRef,
) : Runnable {
    override fun run() {
        val responseCode = billingResult.responseCode
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            val productItems = ArrayList<ProductDetailsPack>()
            // A null list with OK still reports an empty list; each element must be a SkuDetails.
            skuDetailsList?.let { skuDetailsList ->
                skuDetailsList.forEach { sDetail ->
                    sDetail as SkuDetails
                    // The SkuDetails goes second with null first; the ProductDetails tasks do the
                    // reverse.
                    productItems.add(ProductDetailsPack(null, sDetail))
                }
            }
            owner.listener?.onProductsLoaded(productItems)
        } else {
            owner.listener?.onError("Product details load failure. Error code: $responseCode")
        }
        // Set on failure too. Example: the subscription task ran first, set its flag and saw this
        // one false; this run sets true, sees subs true and fires the finish once.
        inAppQuerySuccess.element = true
        if (this.subsQuerySuccess.element) {
            owner.listener?.onProductQueriesFinished()
        }
    }
}
