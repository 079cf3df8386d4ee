/*
 * Handles a ProductDetails list the way InAppSkuDetailsTask handles SkuDetails: on OK each element
 * becomes a ProductDetailsPack for onProductsLoaded, otherwise onError gets the code. It then sets
 * inAppQuerySuccess and fires onProductQueriesFinished if subsQuerySuccess is already set.
 */
package billing

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import kotlin.jvm.internal.Ref

class ProductDetailsLoadedTask(
    private val owner: BillingController,
    private val billingResult: BillingResult,
    private val productDetailsList: List<*>,
    private val inAppQuerySuccess: Ref.BooleanRef,
    private val subsQuerySuccess: Ref.BooleanRef
) : Runnable {
    override fun run() {
        // Check billingResult
        // Process the result
        val responseCode = billingResult.responseCode
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            val productItems = ArrayList<ProductDetailsPack>()
            // The list is non-null here; an element that is not a ProductDetails throws
            // ClassCastException.
            productDetailsList.forEach { pDetail ->
                pDetail as ProductDetails
                // ProductDetails goes first with null second, unlike the SkuDetails tasks.
                productItems.add(ProductDetailsPack(pDetail, null))
            }
            owner.listener?.onProductsLoaded(productItems)
        } else {
            owner.listener?.onError("Product details load failure. Error code: $responseCode")
        }
        // Set on error too. Example: if the subscription task finished first, subsQuerySuccess is
        // true and this run fires the finish; if this runs first, the other task fires it.
        inAppQuerySuccess.element = true
        if (subsQuerySuccess.element) {
            owner.listener?.onProductQueriesFinished()
        }
    }
}
