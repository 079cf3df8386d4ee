/*
 * Holds one optional pricing phase for a one-time product, null until set.
 */
package billing

data class OneTimePurchaseInfo(
    var pricingPhase: PricingPhase? = null
)
