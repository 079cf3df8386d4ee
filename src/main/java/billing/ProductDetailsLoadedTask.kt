package billing

import app.tasks.ProductDetails
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import kotlin.jvm.internal.Ref

class ProductDetailsLoadedTask(
    private val owner: BillingManager,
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
            val productItems = ArrayList<ProductItem>()
            productDetailsList.forEach { pDetail ->
                pDetail as ProductDetails
                productItems.add(ProductItem(pDetail, null))
            }
            owner.listener?.onInAppProductsLoaded(productItems)
        } else {
            owner.listener?.onBillingError("Product details load failure. Error code: $responseCode")
        }
        inAppQuerySuccess.element = true
        if (subsQuerySuccess.element) {
            owner.listener?.onProductQueriesFinished()
        }
    }
}
