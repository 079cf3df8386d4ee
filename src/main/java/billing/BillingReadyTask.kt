/*
 * Reports the billing setup outcome to owner's listener; only task type 0 acts, with first cast to
 * BillingController and second to BillingResult.
 */
package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

class BillingReadyTask(
    private val first: Any,
    private val taskType: Int,
    private val second: Any,
) : Runnable {
    override fun run() {
        when (taskType) {
            0 -> {
                val owner = first as BillingController
                val billingResult = second as BillingResult
                // onBillingSetupFinished fires first, then onConnected for OK or onError with the
                // code; a null listener skips all three.
                owner.listener?.onBillingSetupFinished()
                val responseCode = billingResult.responseCode
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    owner.listener?.onConnected()
                } else {
                    owner.listener?.onError("Billing can not ready. Error code: $responseCode")
                }
            }
        }
    }

}
