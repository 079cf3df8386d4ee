package billing

// Lambda that posts the purchases to the listener on the controller's main handler.
internal class PurchaseUpdateAction(
    private val owner: BillingController,
    private val purchases: List<com.android.billingclient.api.Purchase>
) : Function0<Unit> {
    /**
     * The listener is called on the main thread, not on the caller's thread.
     */
    override fun invoke() {
        owner.mainHandler.post(PurchaseTask(
            owner,
            0,
            purchases
        ))
    }
}
