/*
 * Takes a SkuDetails response and posts a SubsSkuDetailsTask to owner.mainHandler, so the result
 * is handled there instead of inside this callback. The constructor takes Any, so owner must be a
 * BillingController and both flags Ref.BooleanRef.
 */
package billing

import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.android.billingclient.api.BillingResult
import kotlin.jvm.internal.Ref

class BillingResultCallbackAdapter(
    private val owner: Any,
    private val subsQuerySuccess: Any,
    private val inAppQuerySuccess: Any,
) : SkuDetailsResponseListener {
    override fun onSkuDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: List<SkuDetails>?
    ) {
        // A mismatched type throws ClassCastException here, and these casts let the properties
        // below be used with their cast types.
        owner as BillingController
        subsQuerySuccess as Ref.BooleanRef
        inAppQuerySuccess as Ref.BooleanRef
        owner.mainHandler.post(
            SubsSkuDetailsTask(
                owner = owner,
                billingResult = billingResult,
                skuDetailsList = productDetailsList,
                subsQuerySuccess = subsQuerySuccess,
                inAppQuerySuccess = inAppQuerySuccess
            )
        )
    }

}
