package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import app.tasks.ProductDetails
import kotlin.jvm.internal.Ref

class SubsProductDetailsTask(
    private val owner: BillingManager,
    private val billingResult: BillingResult,
    private val productDetailsList: List<*>,
    private val subsQuerySuccess: Ref.BooleanRef,
    private val inAppQuerySuccess: Ref.BooleanRef,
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
            owner.listener?.onSubsProductsLoaded(productItems)
        } else {
            owner.listener?.onBillingError("Product details load failure. Error code: $responseCode")
        }
        subsQuerySuccess.element = true
        if (inAppQuerySuccess.element) {
            owner.listener?.onProductQueriesFinished()
        }
    }
}
