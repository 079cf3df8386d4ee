package app.billing

import billing.BillingViewModel

/**
 * What BillingActivity overrides as the billing screen, written from its overrides. It is the
 * binding's model: the purchase button buys the yearly plan, the other bound view the super deal.
 */
interface BillingScreen : BillingViewModel {
    fun onBackClicked()
    fun purchaseYearlyPlan()
    fun purchaseSuperDealPlan()
    /**
     * The binding calls purchase and openPremium, and these defaults route them to the two plan
     * purchases.
     */
    override fun purchase() = purchaseYearlyPlan()
    override fun openPremium() = purchaseSuperDealPlan()
}
