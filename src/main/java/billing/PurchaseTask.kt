package billing

// Runnable that runs one of several owner/payload actions, chosen by kind.
internal class PurchaseTask(
    private val owner: Any,
    private val kind: Int,
    private val payload: Any?
) : Runnable {
    /**
     * The value of kind selects both the cast applied to owner and the cast applied to payload, so
     * a mismatched pair fails with ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val ctl = owner as BillingController
                val purchases = payload as List<com.android.billingclient.api.Purchase>
                ctl.listener?.onPurchasesUpdated(purchases)
            }
        }
    }
}
