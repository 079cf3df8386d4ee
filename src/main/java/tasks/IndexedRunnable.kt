package tasks

import billing.BillingController

/** Posted by BillingController when the billing service disconnects: tells its listener. */
class IndexedRunnable(private val index: Int, private val owner: Any) : Runnable {
    /**
     * The owner must be a BillingController, or the cast throws. With no listener, nothing is
     * told.
     */
    override fun run() {
        (owner as BillingController).listener?.onDisconnected()
    }
}
