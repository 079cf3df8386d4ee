/*
 * The subscription counterpart of InAppSkuDetailsTask: on OK each SkuDetails is wrapped in a
 * ProductDetailsPack for onSubscriptionsLoaded, otherwise onError gets the code. It then marks the
 * subscription query done and fires onProductQueriesFinished if the in-app query has already
 * finished.
 */
package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import kotlin.jvm.internal.Ref

class SubsSkuDetailsTask(
    private val owner: BillingController,
    private val billingResult: BillingResult,
    private val skuDetailsList: List<*>?,
    private val subsQuerySuccess: Ref.BooleanRef,
    private val inAppQuerySuccess: Ref.BooleanRef,
) : Runnable {
    override fun run() {
        val responseCode = billingResult.responseCode
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            val productItems = ArrayList<ProductDetailsPack>()
            // A null list with OK still reports an empty list; each element must be a SkuDetails.
            skuDetailsList?.let { skuDetailsList ->
                skuDetailsList.forEach { sDetail ->
                    sDetail as SkuDetails
                    // The SkuDetails goes second with null first, unlike the ProductDetails tasks.
                    productItems.add(ProductDetailsPack(null, sDetail))
                }
            }
            owner.listener?.onSubscriptionsLoaded(productItems)
        } else {
            owner.listener?.onError("Product details load failure. Error code: $responseCode")
        }
        // Set on failure too. Example: the in-app task finished first, so this run sets subs true,
        // sees in-app true and fires the finish; had this run first, the in-app task would fire
        // it.
        subsQuerySuccess.element = true
        if (inAppQuerySuccess.element) {
            owner.listener?.onProductQueriesFinished()
        }
    }
}
