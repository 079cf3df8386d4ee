package callbacks

import billing.PurchasesUpdatedTask
import billing.BillingController
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

/** BillingController's store listener: each purchase update is handled on the main looper. */
class PurchasesUpdatedCallback(private val kind: Int, private val owner: Any) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // owner must be a BillingController, or this fails with a ClassCastException; kind isn't
        // read.
        val controller = owner as BillingController
        // Posted rather than run inline, so handling always happens later on the main looper.
        controller.mainHandler.post(PurchasesUpdatedTask(billingResult, purchases, controller))
    }
}
