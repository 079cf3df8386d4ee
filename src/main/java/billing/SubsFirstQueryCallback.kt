package billing

import app.tasks.BillingResponseListener
import com.android.billingclient.api.BillingResult
import kotlin.jvm.internal.Ref

class SubsFirstQueryCallback(
    private val owner: BillingManager,
    private val subsQuerySuccess: Ref.BooleanRef,
    private val inAppQuerySuccess: Ref.BooleanRef,
) : BillingResponseListener {
    override fun onBillingResponse(
        billingResult: BillingResult,
        list: ArrayList<*>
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
