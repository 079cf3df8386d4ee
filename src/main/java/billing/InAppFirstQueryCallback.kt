/*
 * Forwards the in-app SkuDetails query result to InAppSkuDetailsTask on owner.mainHandler,
 * together with the two flags shared with the subscription query.
 */
package billing

import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.android.billingclient.api.BillingResult
import kotlin.jvm.internal.Ref

/**
 * The flag order is in-app then subs, the reverse of SubsFirstQueryCallback; swapping them makes
 * each task set the other's flag.
 */
class InAppFirstQueryCallback(
    private val owner: BillingController,
    private val inAppQuerySuccess: Ref.BooleanRef,
    private val subsQuerySuccess: Ref.BooleanRef
) : SkuDetailsResponseListener {
    override fun onSkuDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: List<SkuDetails>?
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
