package subscription

/** The super-deal dialog's model (dialog_super_deal): its two buttons, written from SubscriptionBindingImpl's clicks. */
interface SubscriptionListener {
    /**
     * upgrade is the dialog's first button and restore its second.
     */
    fun upgrade()
    fun restore()
}
