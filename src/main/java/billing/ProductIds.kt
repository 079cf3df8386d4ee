/*
 * Fixed product ids: four one-time products and three subscriptions. BillingPrefs.storePurchases
 * checks each purchased id against these arrays to choose its in-app or subscription flag; an id
 * in neither array sets no flag.
 */
package billing

object ProductIds {

    private const val PREMIUM_PRODUCT_ID = "premium_forever"
    private const val HEART_COINS_300_PRODUCT_ID = "buy_300_heart_coins"
    private const val HEART_COINS_500_PRODUCT_ID = "buy_500_heart_coins"
    private const val HEART_COINS_1000_PRODUCT_ID = "buy_1000_heart_coins"

    private const val SOCIAL_PRO_MONTHLY_PRODUCT_ID = "pro_monthly"
    private const val SOCIAL_PRO_MONTHLY_SUPER_DEAL_PRODUCT_ID = "pro_monthly_super_deal"
    private const val SOCIAL_PRO_YEARLY_PRODUCT_ID = "pro_yearly"

    val inAppProductIds = arrayOf(
        PREMIUM_PRODUCT_ID,
        HEART_COINS_300_PRODUCT_ID,
        HEART_COINS_500_PRODUCT_ID,
        HEART_COINS_1000_PRODUCT_ID
    )
    val subscriptionProductIds = arrayOf(
        SOCIAL_PRO_MONTHLY_PRODUCT_ID,
        SOCIAL_PRO_MONTHLY_SUPER_DEAL_PRODUCT_ID,
        SOCIAL_PRO_YEARLY_PRODUCT_ID
    )
    /**
     * Seven ids, with the in-app ones first in declared order, then the subscriptions.
     */
    val allProductIds = ArrayList(listOf(*inAppProductIds, *subscriptionProductIds)).toTypedArray()

}
