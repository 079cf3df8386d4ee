/*
 * Forwards the subscription ProductDetails query result to SubsProductDetailsTask on
 * owner.mainHandler, together with the two shared flags.
 */
package billing

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.BillingResult
import kotlin.jvm.internal.Ref

/**
 * The flag order is subs then in-app, the reverse of InAppFirstQueryCallback; the task sets the
 * first flag and checks the second.
 */
class SubsFirstQueryCallback(
    private val owner: BillingController,
    private val subsQuerySuccess: Ref.BooleanRef,
    private val inAppQuerySuccess: Ref.BooleanRef,
) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        list: List<ProductDetails>
    ) {
        owner.mainHandler.post(
            SubsProductDetailsTask(
            owner = owner,
            billingResult = billingResult,
            productDetailsList = list,
            subsQuerySuccess = subsQuerySuccess,
            inAppQuerySuccess = inAppQuerySuccess
        ))
    }
}
