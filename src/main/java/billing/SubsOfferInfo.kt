/*
 * Mutable subscription offer holding its id, its token, and its offer and base pricing phases.
 */
package billing

data class SubsOfferInfo(
    var offerId: String = "",
    var offerPricingPhase: PricingPhase? = null,
    var offerToken: String = "",
    var basePricingPhase: PricingPhase? = null
)
