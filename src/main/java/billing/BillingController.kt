/*
 * Wraps a Play Billing client to load product prices, start purchase flows, read owned purchases,
 * manage the connection and acknowledge purchases, reporting outcomes to an optional listener. The
 * products list must be set before queryProductDetails or queryPurchases, and the client must be
 * connected by startConnection first, since every request goes through the one billingClient built
 * in the constructor. Results arrive on client callbacks; some are handed to helper callbacks that
 * carry this controller, others are posted to mainHandler as tasks. PriceMapper turns one
 * ProductDetailsPack, holding new ProductDetails or legacy SkuDetails, into one-time or
 * subscription pricing values.
 */
package billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.core.PurchaseActionHandler
import callbacks.PurchasesUpdatedCallback
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import java.util.ArrayList
import tasks.IndexedRunnable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

@Suppress("unused")
class BillingController(context: Context) {

    /**
     * Each ProductInfo supplies an id and a type. Only the types "inapp" and "subs" are queried,
     * and an empty list makes both queries report an error instead.
     */
    var products = listOf<ProductInfo>()
    /**
     * Runs posted connection and purchase-query tasks on the main thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Cleared by endConnection. Every use in this class is null-safe, so events that arrive with
     * no listener set are dropped.
     */
    @JvmField var listener: PurchaseListener? = null
    /**
     * Built once per controller, with this controller handed to PurchasesUpdatedCallback as the
     * purchases-updated listener.
     */
    @JvmField
    val billingClient = BillingClient.newBuilder(context).setListener(PurchasesUpdatedCallback(1, this)).enablePendingPurchases().build()


    fun queryProductDetails() {
        val billingClient = billingClient
        // A response code of 0 (BillingResponseCode.OK) means the ProductDetails API is available.
        // Any other code falls back to the legacy SkuDetails queries in the else branch.
        val billingResult = billingClient.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS)

        if (billingResult.responseCode == 0) {
            if (products.isNotEmpty()) {
                // Types other than "inapp" and "subs" fall in neither list and are never queried.
                val inAppProducts = products.filter { it.productType == "inapp" }
                val subscriptionProducts = products.filter { it.productType == "subs" }
                // Both flags start false. The same two flag objects go to both callbacks of this
                // branch, in swapped order.
                val inAppProductIds = Ref.BooleanRef()
                val subsProductIds = Ref.BooleanRef()
                // A type with no products sends no request, so its callback never runs.
                if (inAppProducts.isNotEmpty()) {
                    val params = QueryProductDetailsParams.newBuilder()
                    val productList = ArrayList<QueryProductDetailsParams.Product>()
                    inAppProducts.forEach {
                        val product = QueryProductDetailsParams.Product.newBuilder()
                        product.setProductId(it.productId)
                        product.setProductType(it.productType)
                        productList.add(product.build())
                    }
                    params.setProductList(productList)
                    billingClient.queryProductDetailsAsync(params.build(), ClearFailedEventsTransaction(this@BillingController, inAppProductIds, subsProductIds))
                }
                if (subscriptionProducts.isNotEmpty()) {
                    val params2 = QueryProductDetailsParams.newBuilder()
                    val productList2 = ArrayList<QueryProductDetailsParams.Product>()
                    subscriptionProducts.forEach {
                        val product = QueryProductDetailsParams.Product.newBuilder()
                        product.setProductId(it.productId)
                        product.setProductType(it.productType)
                        productList2.add(product.build())
                    }
                    params2.setProductList(productList2)
                    billingClient.queryProductDetailsAsync(params2.build(), SubsFirstQueryCallback(this@BillingController, subsProductIds, inAppProductIds))
                }
            } else {
                // Reached when products is empty; nothing is queried.
                listener?.onError("Product details load failure. Please set list of product info first!")
            }
        } else {
            if (products.isNotEmpty()) {
                val inAppProducts = products.filter { it.productType == "inapp" }
                val subscriptionProducts = products.filter { it.productType == "subs" }
                val inAppProductIds = Ref.BooleanRef()
                val subsProductIds = Ref.BooleanRef()
                if (inAppProducts.isNotEmpty()) {
                    // On the legacy path, SkuDetailsParams takes plain id strings plus one type
                    // string instead of per-product builders.
                    val queryProductDetailsParams = SkuDetailsParams.newBuilder()
                    val productList = mutableListOf<String>()
                    inAppProducts.forEach {
                        productList.add(it.productId)
                    }
                    queryProductDetailsParams.setSkusList(ArrayList(productList))
                    queryProductDetailsParams.setType("inapp")
                    billingClient.querySkuDetailsAsync(queryProductDetailsParams.build(), InAppFirstQueryCallback(this@BillingController, inAppProductIds, subsProductIds))
                }
                if (subscriptionProducts.isNotEmpty()) {
                    val queryProductDetailsParams = SkuDetailsParams.newBuilder()
                    val productList = mutableListOf<String>()
                    subscriptionProducts.forEach {
                        productList.add(it.productId)
                    }
                    queryProductDetailsParams.setSkusList(ArrayList(productList))
                    queryProductDetailsParams.setType("subs")
                    // Subscription results go to BillingResultCallbackAdapter with the two flags
                    // swapped relative to the in-app call above.
                    billingClient.querySkuDetailsAsync(queryProductDetailsParams.build(), BillingResultCallbackAdapter(this@BillingController, subsProductIds, inAppProductIds))
                }
            } else {
                listener?.onError("Product details load failure. Please set list of product info first!")
            }
        }
    }

    /**
     * Opens the purchase screen for one product. A null pack, or a pack with neither details
     * object, returns without doing anything.
     */
    fun launchBillingFlow(activity: Activity, productItem: ProductDetailsPack?, offerToken: String?) {
        if (productItem == null || ((productItem.productDetails == null) && (productItem.skuDetails == null))) return
        val productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
        val flowParams = BillingFlowParams.newBuilder()
        val productDetails = productItem.productDetails
        if (productDetails != null) {
            productDetailsParamsBuilder.setProductDetails(productDetails)
            // A subscription takes the caller-given offer token.
            if (productDetails.productType == "subs" && offerToken != null) {
                // A null token skips setOfferToken, while an empty token makes require throw
                // IllegalArgumentException before any flow starts. In-app products ignore the
                // token.
                require(!TextUtils.isEmpty(offerToken)) { "offerToken can not be empty" }
                productDetailsParamsBuilder.setOfferToken(offerToken)
            }
            flowParams.setProductDetailsParamsList(listOf(productDetailsParamsBuilder.build()))
        } else {
            // With no ProductDetails, the legacy SkuDetails object drives the flow instead.
            flowParams.setSkuDetails(productItem.skuDetails)
        }
        // The BillingResult returned here is discarded; purchase outcomes come back through the
        // client's purchases-updated listener.
        billingClient.launchBillingFlow(activity, flowParams.build())
    }

    /**
     * Reads owned purchases of both types in sequence, in-app first and then subscriptions, and
     * hands the combined list to PurchaseUpdateAction.
     */
    fun queryPurchases() {
        if (products.isNotEmpty()) {
            // This accumulator is shared by both queries and is handed on only after the second
            // query returns.
            val purchases = arrayListOf<Purchase>()
            // Each call builds its own listener over the same list; a failure is reported and the
            // chain still moves on.
            val getSkuPurchases: (String, () -> Unit) -> Unit = { productType, callback ->
                val billingClient = billingClient
                val responseListener = PurchasesResponseListener { billingResult, list ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        purchases.addAll(list)
                    } else {
                        // A failure is posted as CallbackTask with index 0 and the failing result,
                        // and purchases of that type are left out of the list.
                        mainHandler.post(CallbackTask(this@BillingController, 0, billingResult))
                    }
                    // Runs on success and failure alike, so a failed in-app query still starts the
                    // subscription query.
                    callback()
                }
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build(), responseListener)
            }
            // The nesting sets the order: the subscription query starts only from the in-app
            // query's callback, so the two never overlap.
            getSkuPurchases("inapp") {
                getSkuPurchases("subs", PurchaseUpdateAction(this, purchases))
            }
        } else {
            listener?.onError("Purchase load failure. Please set list of product info first!")
        }
    }

    /**
     * Notifies the listener, then connects; the setup outcome and any disconnect are forwarded to
     * the main thread.
     */
    fun startConnection() {
        listener?.onConnecting()
        val billingClient = billingClient
        // This local name hides the listener field for the rest of the method, so only
        // this.listener would reach the purchase listener here.
        val listener = object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Posted as BillingReadyTask with index 0 and the setup result.
                mainHandler.post(BillingReadyTask(this@BillingController, 0, billingResult))
            }

            override fun onBillingServiceDisconnected() {
                Log.i("TALVEN", "onBillingServiceDisconnected: ")
                // A disconnect posts IndexedRunnable with index 1 and this controller; nothing in
                // this method reconnects.
                mainHandler.post(IndexedRunnable(1, this@BillingController))
            }
        }
        billingClient.startConnection(listener)
    }

    /** Acknowledges a purchase in AcknowledgePurchaseCoroutine; the result reaches the listener through PurchaseActionHandler. */
    suspend fun acknowledge(params: AcknowledgePurchaseParams.Builder, purchase: Purchase) {
        // The AcknowledgePurchaseCoroutine instance is cast to a suspend block type, and
        // coroutineScope suspends the caller until that block and any children finish.
        @Suppress("UNCHECKED_CAST")
        coroutineScope(AcknowledgePurchaseCoroutine(this, params, purchase, null) as suspend CoroutineScope.() -> Any)
    }

    fun endConnection() {
        // The listener is cleared before closing the client, so tasks that run later through this
        // controller find it null.
        listener = null
        billingClient.endConnection()
    }

    /**
     * Stateless mappers. When a pack holds both ProductDetails and SkuDetails, the SkuDetails
     * values are applied last and win.
     */
    object PriceMapper {
        /**
         * With neither details object, the returned OneTimePurchaseInfo keeps its default
         * pricingPhase.
         */
        fun toProductPrice(productItem: ProductDetailsPack): OneTimePurchaseInfo {
            val productPrice = OneTimePurchaseInfo()
            val productDetails = productItem.productDetails
            if (productDetails != null) {
                val oneTimePurchaseOfferDetails = productDetails.oneTimePurchaseOfferDetails
                // A product with no one-time offer details, such as a subscription, yields an
                // empty price, zero micros and an empty currency.
                val formattedPrice =
                    oneTimePurchaseOfferDetails?.formattedPrice ?: ""
                val priceAmountMicros =
                    oneTimePurchaseOfferDetails?.priceAmountMicros ?: 0L
                val priceCurrencyCode =
                    oneTimePurchaseOfferDetails?.priceCurrencyCode ?: ""
                val priceCycles = 0
                val billingPeriod = ""

                productPrice.pricingPhase = PricingPhase(formattedPrice, priceAmountMicros, priceCycles, priceCurrencyCode, billingPeriod)
            }

            val skuDetails = productItem.skuDetails
            if (skuDetails != null) {
                val formattedPrice2 =
                    skuDetails.price
                // Amounts are in micros, so a price of 1.99 arrives as 1990000.
                val priceAmountMicros2 =
                    skuDetails.priceAmountMicros
                val priceCurrencyCode2 =
                    skuDetails.priceCurrencyCode
                productPrice.pricingPhase = PricingPhase(
                    formattedPrice2,
                    priceAmountMicros2,
                    0,
                    priceCurrencyCode2,
                    "",
                )
            }
            return productPrice
        }

        fun toSubscriptionPricing(productItem: ProductDetailsPack): SubsOfferInfo {
            val offerInfo = SubsOfferInfo()
            val productDetails = productItem.productDetails
            val subscriptionOfferDetails = productDetails?.subscriptionOfferDetails
            // An offer with a null offerId is taken as the base plan.
            if (subscriptionOfferDetails != null) {
                val offerIterator = subscriptionOfferDetails.iterator()
                // The loop does not stop at the first match, so with several null-id offers the
                // last one sets the token and phases.
                while (offerIterator.hasNext()) {
                    val offer = offerIterator.next() as ProductDetails.SubscriptionOfferDetails
                    if (offer.offerId == null) {
                        val offerToken = offer.offerToken
                        offerInfo.offerToken = offerToken

                        val pricingPhases = offer.pricingPhases.pricingPhaseList
                        // Only a single-phase offer gets phases; a base plan with more phases
                        // keeps the token set but leaves the phases at their defaults.
                        if (pricingPhases.size == 1) {
                            val phase = pricingPhases[0] as ProductDetails.PricingPhase
                            val formattedPrice = phase.formattedPrice
                            val priceAmountMicros = phase.priceAmountMicros
                            val priceCycles = phase.billingCycleCount
                            val priceCurrencyCode = phase.priceCurrencyCode
                            val billingPeriod = phase.billingPeriod
                            val basePricingPhase = PricingPhase(formattedPrice, priceAmountMicros, priceCycles, priceCurrencyCode, billingPeriod)
                            offerInfo.basePricingPhase = basePricingPhase

                            // With no separate offer, the offer phase repeats the base phase, so
                            // callers can read either one.
                            offerInfo.offerPricingPhase = basePricingPhase
                        }
                    }
                }
            }

            val skuDetails = productItem.skuDetails
            if (skuDetails != null) {
                val formattedPrice = skuDetails.price
                val priceAmountMicros = skuDetails.priceAmountMicros
                val priceCurrencyCode = skuDetails.priceCurrencyCode
                val billingPeriod = skuDetails.subscriptionPeriod
                // Legacy subscriptions give a period but no cycle count, so cycles are 0.
                val basePricingPhase = PricingPhase(formattedPrice, priceAmountMicros, 0, priceCurrencyCode, billingPeriod)
                offerInfo.basePricingPhase = basePricingPhase
                offerInfo.offerPricingPhase = basePricingPhase
            }

            return offerInfo
        }

        fun toIntroductoryPricing(productItem: ProductDetailsPack): SubsOfferInfo {
            var offerInfo = SubsOfferInfo()
            val productDetails = productItem.productDetails
            val subscriptionOfferDetails = productDetails?.subscriptionOfferDetails
            if (subscriptionOfferDetails != null) {
                val offerIterator = subscriptionOfferDetails.iterator()
                while (offerIterator.hasNext()) {
                    val offer = offerIterator.next() as ProductDetails.SubscriptionOfferDetails
                    // Only the offer with the id "super-deal" counts as the introductory offer
                    // here.
                    if (offer.offerId == "super-deal") {
                        offerInfo.offerId = "super-deal"
                        val offerToken = offer.offerToken
                        offerInfo.offerToken = offerToken

                        val pricingPhases = offer.pricingPhases.pricingPhaseList
                        // An offer needs at least two phases to be split into an introductory
                        // phase and a recurring phase; a one-phase match keeps its token but gets
                        // no phases.
                        if (pricingPhases.size > 1) {
                            val phaseIterator = pricingPhases.iterator()
                            while (phaseIterator.hasNext()) {
                                val phase = phaseIterator.next() as ProductDetails.PricingPhase
                                val formattedPrice = phase.formattedPrice
                                val priceAmountMicros = phase.priceAmountMicros
                                val priceCycles = phase.billingCycleCount
                                val priceCurrencyCode = phase.priceCurrencyCode
                                val billingPeriod = phase.billingPeriod
                                val pricingPhase = PricingPhase(formattedPrice, priceAmountMicros, priceCycles, priceCurrencyCode, billingPeriod)
                                // A finite cycle count marks the introductory phase, and 0, the
                                // infinite recurring phase, marks the base. For example, phases of
                                // 0.99 for 3 cycles and 4.99 for 0 cycles give an
                                // offerPricingPhase of 0.99 and a basePricingPhase of 4.99. A
                                // later phase of the same kind replaces an earlier one, and
                                // negative counts are skipped.
                                if (phase.billingCycleCount > 0) {
                                    offerInfo.offerPricingPhase = pricingPhase
                                } else if (phase.billingCycleCount == 0) {
                                    offerInfo.basePricingPhase = pricingPhase
                                }
                            }
                        }
                    }
                }
                // When offerToken is empty after the loop, the whole result is replaced by
                // base-plan pricing from toSubscriptionPricing, dropping any offerId set above.
                if (offerInfo.offerToken.isEmpty()) {
                    offerInfo = toSubscriptionPricing(productItem)
                }
            }

            // For legacy SkuDetails, the introductory fields feed the offer phase and the regular
            // price feeds the base phase. Any offerId and offerToken set above stay as they are.
            val skuDetails = productItem.skuDetails
            if (skuDetails != null) {
                val formattedPrice2 = skuDetails.introductoryPrice
                val priceAmountMicros2 = skuDetails.introductoryPriceAmountMicros
                val priceCycles2 = skuDetails.introductoryPriceCycles
                val priceCurrencyCode2 = skuDetails.priceCurrencyCode
                val billingPeriod2 = skuDetails.subscriptionPeriod
                val introductoryPricingPhase = PricingPhase(formattedPrice2, priceAmountMicros2, priceCycles2, priceCurrencyCode2, billingPeriod2)
                offerInfo.offerPricingPhase = introductoryPricingPhase

                val formattedPrice3 = skuDetails.price
                val priceAmountMicros3 = skuDetails.priceAmountMicros
                val priceCurrencyCode3 = skuDetails.priceCurrencyCode
                val billingPeriod3 = skuDetails.subscriptionPeriod
                val basePricingPhase = PricingPhase(formattedPrice3, priceAmountMicros3, 0, priceCurrencyCode3, billingPeriod3)
                offerInfo.basePricingPhase = basePricingPhase
            }

            return offerInfo
        }
    }
}
