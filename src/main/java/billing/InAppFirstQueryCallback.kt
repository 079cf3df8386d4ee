package billing

import app.tasks.ProductDetailsResponseListener
import com.android.billingclient.api.BillingResult
import kotlin.jvm.internal.Ref

class InAppFirstQueryCallback(
    private val owner: BillingManager,
    private val inAppQuerySuccess: Ref.BooleanRef,
    private val subsQuerySuccess: Ref.BooleanRef
) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: ArrayList<*>
    ) {
        owner.mainHandler.post(
            InAppSkuDetailsTask(
                owner = owner,
                billingResult = billingResult,
                skuDetailsList = productDetailsList,
                inAppQuerySuccess = inAppQuerySuccess,
                subsQuerySuccess = subsQuerySuccess
            )
        )
    }
}
