package billing

/**
 * The billing screen binding's model, written from PremiumPlansBinding's calls: the purchase
 * button calls [purchase], the terms text [openPremium]. HomeBinding holds it; BillingActivity is
 * it (through app.billing.BillingScreen).
 */
interface BillingViewModel {
    /**
     * Both are no-argument clicks from the binding.
     */
    fun purchase()
    fun openPremium()
}
