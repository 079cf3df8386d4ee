/*
 * Immutable value holding the price, currency and billing schedule of one pricing phase.
 */
package billing

data class PricingPhase(
        val formattedPrice: String,
        val priceAmountMicros: Long,
        val billingCycleCount: Int,
        val priceCurrencyCode: String,
        val billingPeriod: String
)
