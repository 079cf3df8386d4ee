package billing

import android.app.Activity
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.BillingManager
import app.tasks.f0_2
import app.tasks.g0_2
import app.tasks.i0_2
import callbacks.PurchasesUpdatedCallback
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.android.gms.internal.play_billing.a4_2
import com.google.android.gms.internal.play_billing.d4_2
import com.google.android.gms.internal.play_billing.p4_2
import com.google.android.gms.internal.play_billing.x3_2
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import purchases.PurchasesQueryListener
import tasks.IndexedRunnable

@Suppress("unused")
class BillingController(context: BillingManager) {

    var products = listOf<ProductInfo>()
    val mainHandler = Handler(Looper.getMainLooper())
    var listener: BillingListener? = null
    val billingClient = bc.b_2(bc.f_2(), context, PurchasesUpdatedCallback(1, this))


    fun queryProductDetails() {
        val billingClient = billingClient
        val billingResult: com.android.billingclient.api.a_2
        // A client that is not ready logs a failure event when the result code is non-zero and a
        // plain event otherwise; the result is still checked below to pick the query path.
        if (!billingClient.t()) {
            billingResult = com.android.billingclient.api.b_2.l
            if (billingResult.a != 0) {
                billingClient.B(bc.y_2.a(2, 5, billingResult))
            } else {
                billingClient.C(bc.y_2.b(5))
            }
        } else {
            billingResult = if (billingClient.q) {
                com.android.billingclient.api.b_2.k
            } else {
                com.android.billingclient.api.b_2.q
            }
            // A non-zero code here means the feature is missing, so a failure payload carrying
            // code, message and the value 20 is built; building it may throw, in which case a null
            // payload is passed on.
            if (billingResult.a != 0) {
                var logPayloadCreator: x3_2? = null
                try {
                    val eventDetailsBuilder = x3_2.x()
                    val logPayloadBuilder = d4_2.x()
                    val responseCode = billingResult.a
                    logPayloadBuilder.i()
                    d4_2.t(logPayloadBuilder.H as d4_2, responseCode)
                    val debugMessage = billingResult.b
                    logPayloadBuilder.i()
                    d4_2.u(logPayloadBuilder.H as d4_2, debugMessage)
                    logPayloadBuilder.i()
                    d4_2.w(logPayloadBuilder.H as d4_2, 20)
                    eventDetailsBuilder.m(logPayloadBuilder)
                    eventDetailsBuilder.i()
                    x3_2.w(eventDetailsBuilder.H as x3_2, 5)
                    val productDetailsPayloadBuilder = p4_2.u()
                    productDetailsPayloadBuilder.i()
                    p4_2.t(productDetailsPayloadBuilder.H as p4_2, 10)
                    val productDetailsPayload = productDetailsPayloadBuilder.e() as p4_2
                    eventDetailsBuilder.i()
                    x3_2.v(eventDetailsBuilder.H as x3_2, productDetailsPayload)
                    logPayloadCreator = eventDetailsBuilder.e() as x3_2
                } catch (e: Exception) {
                    com.google.android.gms.internal.play_billing.w_2.f(
                        "BillingLogger",
                        "Unable to create logging payload",
                        e,
                    )
                }
                billingClient.B(logPayloadCreator)
            } else {
                var logPayloadCreator: a4_2? = null
                try {
                    val requestInfoBuilder = a4_2.v()
                    requestInfoBuilder.i()
                    a4_2.u(requestInfoBuilder.H as a4_2, 5)
                    val productDetailsPayloadBuilder = p4_2.u()
                    productDetailsPayloadBuilder.i()
                    p4_2.t(productDetailsPayloadBuilder.H as p4_2, 10)
                    val productDetailsPayload = productDetailsPayloadBuilder.e() as p4_2
                    requestInfoBuilder.i()
                    a4_2.t(requestInfoBuilder.H as a4_2, productDetailsPayload)
                    logPayloadCreator = requestInfoBuilder.e() as a4_2
                } catch (e: Exception) {
                    com.google.android.gms.internal.play_billing.w_2.f(
                        "BillingLogger",
                        "Unable to create logging payload",
                        e,
                    )
                }
                billingClient.C(logPayloadCreator)
            }
        }

        // Code 0 is success; a client that passes the feature check uses the product-details
        // query, any other result falls back to the older SKU-details query below.
        if (billingResult.a == 0) {
            if (products.isNotEmpty()) {
                val inAppProducts = products.filter { it.productType == "inapp" }
                val subscriptionProducts = products.filter { it.productType == "subs" }
                // Both id holders are made before either query and handed to both callbacks in
                // crossed order, so whichever callback runs second can see the ids gathered by the
                // first.
                val inAppProductIds = kotlin.jvm.internal.t_2()
                val subsProductIds = kotlin.jvm.internal.t_2()
                // A type with no products sends no query, so a callback for it never runs; a
                // product list holding only one type produces a single query.
                if (inAppProducts.isNotEmpty()) {
                    val params = bc.i_2.a_2()
                    val productList = ArrayList<bc.i_2.b_2>()
                    inAppProducts.forEach {
                        val product = bc.i_2.b_2.a_2()
                        product.a = it.productId
                        product.b = it.productType
                        productList.add(product.a())
                    }
                    params.a(productList)
                    billingClient.u(bc.i_2(params), InAppFirstQueryCallback(this@BillingController, inAppProductIds, subsProductIds))
                }
                if (subscriptionProducts.isNotEmpty()) {
                    val params2 = bc.i_2.a_2()
                    val productList2 = ArrayList<bc.i_2.b_2>()
                    subscriptionProducts.forEach {
                        val product = bc.i_2.b_2.a_2()
                        product.a = it.productId
                        product.b = it.productType
                        productList2.add(product.a())
                    }
                    params2.a(productList2)
                    billingClient.u(bc.i_2(params2), SubsFirstQueryCallback(this@BillingController, subsProductIds, inAppProductIds))
                }
            } else {
                // An empty product list is reported to the listener instead of sending a query
                // with nothing in it.
                listener?.onLoadError("Product details load failure. Please set list of product info first!")
            }
        } else {
            if (products.isNotEmpty()) {
                val inAppProducts = products.filter { it.productType == "inapp" }
                val subscriptionProducts = products.filter { it.productType == "subs" }
                val inAppProductIds = kotlin.jvm.internal.t_2()
                val subsProductIds = kotlin.jvm.internal.t_2()
                if (inAppProducts.isNotEmpty()) {
                    val queryProductDetailsParams = bc.j_2.a_2()
                    val productList = mutableListOf<String>()
                    inAppProducts.forEach {
                        productList.add(it.productId)
                    }
                    queryProductDetailsParams.b = ArrayList(productList)
                    queryProductDetailsParams.a = "inapp"
                    billingClient.v(queryProductDetailsParams.a(), InAppSkuDetailsCallback(this@BillingController, inAppProductIds, subsProductIds))
                }
                if (subscriptionProducts.isNotEmpty()) {
                    val queryProductDetailsParams = bc.j_2.a_2()
                    val productList = mutableListOf<String>()
                    subscriptionProducts.forEach {
                        productList.add(it.productId)
                    }
                    queryProductDetailsParams.b = ArrayList(productList)
                    queryProductDetailsParams.a = "subs"
                    billingClient.v(queryProductDetailsParams.a(), SubsSkuDetailsCallback(this@BillingController, subsProductIds, inAppProductIds))
                }
            } else {
                listener?.onLoadError("Product details load failure. Please set list of product info first!")
            }
        }
    }

    fun launchBillingFlow(activity: Activity, productItem: ProductItem?, offerToken: String?) {
        // Nothing happens when there is no item or when it has neither detail form; all later
        // checks assume one of the two is present.
        if (productItem == null || ((productItem.productDetails == null) && (productItem.skuDetails == null))) return
        val productDetailsParamsBuilder = bc.d_2.a_2.a_3()
        val productDetailsList: List<bc.d_2.a_2>?
        val skuList: MutableList<SkuDetails>?
        val productDetails = productItem.productDetails
        if (productDetails != null) {
            productDetailsParamsBuilder.a = productDetails
            // The one-time offer token is taken first when the product has one; a subscription
            // with a caller-given token overrides it.
            if (productDetails.a() != null && productDetails.a().d != null) {
                productDetailsParamsBuilder.b = productDetails.a().d
            }
            if (productDetails.d == "subs" && offerToken != null) {
                // An empty string counts as a missing token here, so a caller must pass null, not
                // "", to fall back to the default.
                require(!TextUtils.isEmpty(offerToken)) { "offerToken can not be empty" }
                productDetailsParamsBuilder.b = offerToken
            }
            val builtProductDetails = productDetailsParamsBuilder.a
                ?: throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
            // Products with subscription offers must end up with a token, or building the
            // parameters fails with this exception.
            if (builtProductDetails.h != null && productDetailsParamsBuilder.b == null) {
                throw NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.")
            }
            productDetailsList = ArrayList<bc.d_2.a_2>(listOf(bc.d_2.a_2(productDetailsParamsBuilder)))
            skuList = null
        } else {
            productDetailsList = null
            val skuDetails = productItem.skuDetails
            if (skuDetails != null) {
                skuList = mutableListOf()
                skuList.add(skuDetails)
            } else {
                return
            }
        }

        val billingClient = billingClient
        // Exactly one of the two lists must be non-empty; the branches below reject the other
        // cases before any request is built.
        val hasSkuLists = skuList != null && skuList.isNotEmpty()
        val hasProductDetailsList = productDetailsList != null && productDetailsList.isNotEmpty()
        if (!hasSkuLists && !hasProductDetailsList) {
            throw java.lang.IllegalArgumentException("Details of the products must be provided.")
        } else if (hasSkuLists && hasProductDetailsList) {
            throw java.lang.IllegalArgumentException("Set SkuDetails or ProductDetailsParams, not both.")
        } else if (hasSkuLists) {
            require(!skuList!!.contains(null)) { "SKU cannot be null." }
            if (skuList.size > 1) {
                val firstSku = skuList[0]
                val productType = firstSku.a()
                for (sku in skuList) {
                    // Play Pass subscriptions skip the same-type and same-package checks, whether
                    // they are the first entry or a later one.
                    if (productType != "play_pass_subs" && sku.a() != "play_pass_subs" && productType != sku.a()) {
                        throw java.lang.IllegalArgumentException("SKUs should have the same type.")
                    }
                }

                val firstSkuPackageName = firstSku.b.optString("packageName")
                for (sku in skuList) {
                    if (productType != "play_pass_subs" && sku.a() != "play_pass_subs" && firstSkuPackageName != sku.b.optString("packageName")) {
                        throw java.lang.IllegalArgumentException("All SKUs must have the same package name.")
                    }
                }
            }
        } else {
            val firstProductDetail = productDetailsList!![0]
            for (i in productDetailsList.indices) {
                val productDetailsParams = productDetailsList[i]
                if (productDetailsParams == null) {
                    throw java.lang.IllegalArgumentException("ProductDetailsParams cannot be null.")
                }
                if (i != 0) {
                    // Only later entries are compared with the first, so a single product always
                    // passes these checks.
                    if (productDetailsParams.a.d != firstProductDetail.a.d && productDetailsParams.a.d != "play_pass_subs") {
                        throw java.lang.IllegalArgumentException("All products should have same ProductType.")
                    }
                }
            }

            val packageName = firstProductDetail.a.b.optString("packageName")
            productDetailsList.forEach { productDetailsParams ->
                if (firstProductDetail.a.d != "play_pass_subs" &&
                    productDetailsParams.a.d != "play_pass_subs" &&
                    packageName != productDetailsParams.a.b.optString("packageName")
                ) {
                    throw java.lang.IllegalArgumentException("All products must have the same package name.")
                }
            }
        }

        val billingParams = bc.d_2()
        // This flag is set when the first entry carries a package name; it counts as an extra
        // parameter in the support check further down.
        billingParams.a = (hasSkuLists && !skuList!![0].b.optString("packageName").isEmpty()) || (hasProductDetailsList && !productDetailsList!![0].a.b.optString("packageName").isEmpty())
        billingParams.b = null
        billingParams.c = null

        val isOfferPersonalizedByDeveloper = false
        // Both inputs are null, so this is always false and the require below never fails; it
        // stays so the rule is kept if real values are passed later.
        val hasOldPurchaseInfo = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
        val hasExternalTransactionId = !TextUtils.isEmpty(null)

        require(!(hasOldPurchaseInfo && hasExternalTransactionId)) { "Please provide Old SKU purchase information(token/id) or original external transaction id, not both." }

        // Zero means no proration mode; the bundle gets a proration entry only for a non-zero
        // value.
        val prorationMode = 0
        val subscriptionUpdateParams = bc.d_2.b_2()
        subscriptionUpdateParams.a = null
        subscriptionUpdateParams.c = prorationMode
        subscriptionUpdateParams.b = null
        billingParams.d = subscriptionUpdateParams
        billingParams.f = if (skuList != null) ArrayList(skuList) else ArrayList()
        billingParams.g = isOfferPersonalizedByDeveloper
        billingParams.e = if (productDetailsList != null) com.google.android.gms.internal.play_billing.h_2.z(productDetailsList) else com.google.android.gms.internal.play_billing.m_2.K

        // The launch goes ahead only when the client has a broadcast manager with a purchases
        // listener; otherwise only a failure event is logged and no result is delivered.
        if (billingClient.d != null && billingClient.d.b != null) {
            var billingResult: com.android.billingclient.api.a_2
            val logEvent: x3_2?
            if (!billingClient.t()) {
                billingResult = com.android.billingclient.api.b_2.l
                logEvent = bc.y_2.a(2, 2, billingResult)
            } else {
                val skus = ArrayList<SkuDetails>()
                skus.addAll(billingParams.f)
                val productParamsList = billingParams.e
                val skuIterator = skus.iterator()
                // Only the first entry of either list gives the product id and type sent with the
                // request; the others travel in the bundle as additional SKUs.
                val firstSku = if (skuIterator.hasNext()) skuIterator.next() else null
                val productIterator = productParamsList.iterator()
                val firstProductParams = (if (productIterator.hasNext()) productIterator.next() else null) as bc.d_2.a_2?
                val productType: String
                val productId: String
                if (firstSku != null) {
                    productId = firstSku.b.optString("productId")
                    productType = firstSku.a()
                } else {
                    val firstDetails = firstProductParams!!.a
                    productId = firstDetails.c
                    productType = firstDetails.d
                }
                if (productType == "subs" && !billingClient.i) {
                    com.google.android.gms.internal.play_billing.w_2.e(
                        "BillingClient",
                        "Current client doesn't support subscriptions.",
                    )
                    billingResult = com.android.billingclient.api.b_2.n
                    logEvent = bc.y_2.a(9, 2, billingResult)
                } else {
                    // Any extra field set (account, profile, old-purchase data, proration, package
                    // name or personalized offer) requires the client's extra-params support.
                    val hasExtraParams = !(billingParams.b == null && billingParams.c == null &&
                        billingParams.d.b == null && billingParams.d.c == 0 &&
                        !billingParams.a && !billingParams.g)
                    if (hasExtraParams && !billingClient.k) {
                        com.google.android.gms.internal.play_billing.w_2.e(
                            "BillingClient",
                            "Current client doesn't support extra params for buy intent.",
                        )
                        billingResult = com.android.billingclient.api.b_2.h
                        logEvent = bc.y_2.a(18, 2, billingResult)
                    } else if (skus.size > 1 && !billingClient.p) {
                        com.google.android.gms.internal.play_billing.w_2.e(
                            "BillingClient",
                            "Current client doesn't support multi-item purchases.",
                        )
                        billingResult = com.android.billingclient.api.b_2.o
                        logEvent = bc.y_2.a(19, 2, billingResult)
                    } else if (productParamsList.isEmpty() || billingClient.q) {
                        // Yields the log code of a failed launch; a successful launch returns from the function.
                        val launchErrorCode: Int = run launch@{
                            val future: Future<*>?
                            val errorLogType: Int
                            // Clients with extra-params support get the full bundle request; older
                            // clients fall back to a plain request with id and type only.
                            if (billingClient.k) {
                                val enablePendingPurchases = billingClient.l
                                val enableAlternativeBilling = billingClient.v
                                val libraryVersion = billingClient.b
                                val bundle = Bundle()
                                bundle.putString("playBillingLibraryVersion", libraryVersion)
                                val updateProrationMode = billingParams.d.c
                                if (updateProrationMode != 0) {
                                    bundle.putInt("prorationMode", updateProrationMode)
                                }
                                if (!TextUtils.isEmpty(billingParams.b)) {
                                    bundle.putString("accountId", billingParams.b)
                                }
                                if (!TextUtils.isEmpty(billingParams.c)) {
                                    bundle.putString("obfuscatedProfileId", billingParams.c)
                                }
                                if (billingParams.g) {
                                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putStringArrayList(
                                        "skusToReplace",
                                        ArrayList(Arrays.asList(*arrayOf<String?>(null))),
                                    )
                                }
                                if (!TextUtils.isEmpty(billingParams.d.a)) {
                                    bundle.putString("oldSkuPurchaseToken", billingParams.d.a)
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null)
                                }
                                if (!TextUtils.isEmpty(billingParams.d.b)) {
                                    bundle.putString("originalExternalTransactionId", billingParams.d.b)
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", null)
                                }
                                if (enablePendingPurchases) {
                                    bundle.putBoolean("enablePendingPurchases", true)
                                }
                                if (enableAlternativeBilling) {
                                    bundle.putBoolean("enableAlternativeBilling", true)
                                }
                                // SKU lists are added only when at least one entry has a value, so
                                // legacy SKUs without offers send no empty lists.
                                if (!skus.isEmpty()) {
                                    val skuDetailsTokens = ArrayList<String>()
                                    val offerIdTokens = ArrayList<String>()
                                    val offerIds = ArrayList<String>()
                                    val offerTypes = ArrayList<Int>()
                                    val serializedDocIds = ArrayList<String>()
                                    var hasOfferIdTokens = false
                                    var hasOfferIds = false
                                    var hasOfferTypes = false
                                    var hasSerializedDocIds = false
                                    for (sku in skus) {
                                        if (!sku.b.optString("skuDetailsToken").isEmpty()) {
                                            skuDetailsTokens.add(sku.b.optString("skuDetailsToken"))
                                        }
                                        val skuJson = sku.b
                                        var offerIdToken = skuJson.optString("offerIdToken")
                                        if (offerIdToken.isEmpty()) {
                                            offerIdToken = skuJson.optString("offer_id_token")
                                        }
                                        val offerId = sku.b.optString("offer_id")
                                        val offerType = sku.b.optInt("offer_type")
                                        val serializedDocId = sku.b.optString("serializedDocid")
                                        offerIdTokens.add(offerIdToken)
                                        hasOfferIdTokens = hasOfferIdTokens or !TextUtils.isEmpty(offerIdToken)
                                        offerIds.add(offerId)
                                        hasOfferIds = hasOfferIds or !TextUtils.isEmpty(offerId)
                                        offerTypes.add(offerType)
                                        hasOfferTypes = hasOfferTypes or (offerType != 0)
                                        hasSerializedDocIds = hasSerializedDocIds or !TextUtils.isEmpty(serializedDocId)
                                        serializedDocIds.add(serializedDocId)
                                    }
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                    }
                                    if (hasOfferIdTokens) {
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                                    }
                                    if (hasOfferIds) {
                                        bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds)
                                    }
                                    if (hasOfferTypes) {
                                        bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes)
                                    }
                                    if (hasSerializedDocIds) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                                    }
                                    if (skus.size > 1) {
                                        val additionalSkus = ArrayList<String>(skus.size - 1)
                                        val additionalSkuTypes = ArrayList<String>(skus.size - 1)
                                        for (i in 1 until skus.size) {
                                            additionalSkus.add(skus[i].b.optString("productId"))
                                            additionalSkuTypes.add(skus[i].a())
                                        }
                                        bundle.putStringArrayList("additionalSkus", additionalSkus)
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                    }
                                } else {
                                    // This path runs only for product details, whose list here is
                                    // non-empty, so size - 1 is never negative.
                                    val additionalSkus = ArrayList<String>(productParamsList.size - 1)
                                    val additionalSkuTypes = ArrayList<String>(productParamsList.size - 1)
                                    val skuDetailsTokens = ArrayList<String>()
                                    val offerIdTokens = ArrayList<String>()
                                    val serializedDocIds = ArrayList<String>()
                                    for (i in 0 until productParamsList.size) {
                                        val productParams = productParamsList[i] as bc.d_2.a_2
                                        val details = productParams.a
                                        if (!details.f.isEmpty()) {
                                            skuDetailsTokens.add(details.f)
                                        }
                                        // Every product adds its offer token, even a null one, so
                                        // the list stays index-aligned with the products and is
                                        // always sent.
                                        offerIdTokens.add(productParams.b)
                                        if (!TextUtils.isEmpty(details.g)) {
                                            serializedDocIds.add(details.g)
                                        }
                                        if (i > 0) {
                                            additionalSkus.add((productParamsList[i] as bc.d_2.a_2).a.c)
                                            additionalSkuTypes.add((productParamsList[i] as bc.d_2.a_2).a.d)
                                        }
                                    }
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                    }
                                    if (!serializedDocIds.isEmpty()) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                                    }
                                    if (!additionalSkus.isEmpty()) {
                                        bundle.putStringArrayList("additionalSkus", additionalSkus)
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                    }
                                }
                                // The offer token list needs a client flag; without it the launch
                                // stops with code 21 before anything is sent to the service.
                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.n) {
                                    billingResult = com.android.billingclient.api.b_2.p
                                    return@launch 21
                                }
                                val hasSkuPackageName: Boolean
                                // The SKU package name wins over the product-details one; the flag
                                // chooses API level 15 below.
                                if (firstSku != null && !TextUtils.isEmpty(firstSku.b.optString("packageName"))) {
                                    bundle.putString("skuPackageName", firstSku.b.optString("packageName"))
                                    hasSkuPackageName = true
                                } else if (firstProductParams == null || TextUtils.isEmpty(firstProductParams.a.b.optString("packageName"))) {
                                    hasSkuPackageName = false
                                } else {
                                    bundle.putString("skuPackageName", firstProductParams.a.b.optString("packageName"))
                                    hasSkuPackageName = true
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null)
                                }
                                val activityIntent: Intent? = activity.intent
                                if (activityIntent == null) {
                                    com.google.android.gms.internal.play_billing.w_2.e(
                                        "BillingClient",
                                        "Activity's intent is null.",
                                    )
                                } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                    val proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE")
                                    bundle.putString("proxyPackage", proxyPackage)
                                    try {
                                        bundle.putString(
                                            "proxyPackageVersion",
                                            billingClient.e.packageManager.getPackageInfo(proxyPackage!!, 0).versionName,
                                        )
                                    } catch (e: PackageManager.NameNotFoundException) {
                                        bundle.putString("proxyPackageVersion", "package not found")
                                    }
                                }
                                // The API level is chosen from the client's features in this
                                // order: 17 for product details, 15 with a package name, 9 with
                                // pending purchases, else 6.
                                val apiVersion = if (billingClient.q && !productParamsList.isEmpty()) {
                                    17
                                } else if (billingClient.o && hasSkuPackageName) {
                                    15
                                } else if (billingClient.l) {
                                    9
                                } else {
                                    6
                                }
                                // Both the task and the get below wait 5000 ms, so a launch waits
                                // at most about ten seconds before it fails.
                                future = billingClient.A(
                                    bc.s_2(billingClient, apiVersion, productId, productType, billingParams, bundle),
                                    5000L,
                                    null,
                                    billingClient.c,
                                )
                                errorLogType = 78
                            } else {
                                future = billingClient.A(i0_2(billingClient, productId, productType), 5000L, null, billingClient.c)
                                errorLogType = 80
                            }
                            try {
                                // No future means the task could not be scheduled; this path logs
                                // code 25 and delivers its result itself, then returns so the
                                // events below are not logged a second time.
                                if (future == null) {
                                    val timeoutResult = com.android.billingclient.api.b_2.l
                                    billingClient.B(bc.y_2.a(25, 2, timeoutResult))
                                    billingClient.x(timeoutResult)
                                    return
                                }
                                val buyIntentBundle = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                                val responseCode = com.google.android.gms.internal.play_billing.w_2.a("BillingClient", buyIntentBundle)
                                val debugMessage = com.google.android.gms.internal.play_billing.w_2.c("BillingClient", buyIntentBundle)
                                if (responseCode != 0) {
                                    com.google.android.gms.internal.play_billing.w_2.e(
                                        "BillingClient",
                                        "Unable to buy item, Error response code: $responseCode",
                                    )
                                    val errorResult = com.android.billingclient.api.b_2.a(debugMessage, responseCode)
                                    // Code 23 is logged when the service answered with an error; a
                                    // null bundle logs the request-specific code, 78 or 80.
                                    billingClient.B(bc.y_2.a(if (buyIntentBundle != null) 23 else errorLogType, 2, errorResult))
                                    billingClient.x(errorResult)
                                    return
                                }
                                val proxyIntent = Intent(activity, ProxyBillingActivity::class.java)
                                // The buy intent is sent through ProxyBillingActivity, which
                                // starts it for the caller's activity; a success leaves the
                                // function without delivering a result here.
                                proxyIntent.putExtra("BUY_INTENT", buyIntentBundle!!.getParcelable<PendingIntent>("BUY_INTENT"))
                                activity.startActivity(proxyIntent)
                            } catch (e: TimeoutException) {
                                com.google.android.gms.internal.play_billing.w_2.f(
                                    "BillingClient",
                                    "Time out while launching billing flow. Try to reconnect",
                                    e,
                                )
                                billingResult = com.android.billingclient.api.b_2.m
                                return@launch 4
                            } catch (e: CancellationException) {
                                com.google.android.gms.internal.play_billing.w_2.f(
                                    "BillingClient",
                                    "Time out while launching billing flow. Try to reconnect",
                                    e,
                                )
                                billingResult = com.android.billingclient.api.b_2.m
                                return@launch 4
                            } catch (e: Exception) {
                                com.google.android.gms.internal.play_billing.w_2.f(
                                    "BillingClient",
                                    "Exception while launching billing flow. Try to reconnect",
                                    e,
                                )
                                billingResult = com.android.billingclient.api.b_2.l
                                return@launch 5
                            }
                            return
                        }
                        // Only failures reach this point; each sets its own billingResult before
                        // leaving the launch block.
                        logEvent = bc.y_2.a(launchErrorCode, 2, billingResult)
                    } else {
                        com.google.android.gms.internal.play_billing.w_2.e(
                            "BillingClient",
                            "Current client doesn't support purchases with ProductDetails.",
                        )
                        billingResult = com.android.billingclient.api.b_2.q
                        logEvent = bc.y_2.a(20, 2, billingResult)
                    }
                }
            }
            // The result handed to the client's listener is logged first, so the event order
            // matches the result.
            billingClient.B(logEvent)
            billingClient.x(billingResult)
        } else {
            billingClient.B(bc.y_2.a(12, 2, com.android.billingclient.api.b_2.s))
        }
    }

    fun queryPurchases() {
        if (products.isNotEmpty()) {
            val purchases = arrayListOf<Purchase>()
            // Each call builds its own listener over the same list; a failure path calls the
            // listener at once with an empty result so the chain still moves on.
            val getSkuPurchases: (String, () -> Unit) -> Unit = { productType, callback ->
                val billingClient = billingClient
                val responseListener = PurchasesQueryListener(purchases, callback, this@BillingController)
                val billingResult: com.android.billingclient.api.a_2
                if (!billingClient.t()) {
                    billingResult = com.android.billingclient.api.b_2.l
                    billingClient.B(bc.y_2.a(2, 9, billingResult))
                    responseListener.a(billingResult, com.google.android.gms.internal.play_billing.m_2.K)
                } else if (TextUtils.isEmpty(productType)) {
                    com.google.android.gms.internal.play_billing.w_2.e(
                        "BillingClient",
                        "Please provide a valid product type.",
                    )
                    billingResult = com.android.billingclient.api.b_2.g
                    billingClient.B(bc.y_2.a(50, 9, billingResult))
                    responseListener.a(billingResult, com.google.android.gms.internal.play_billing.m_2.K)
                } else if (billingClient.A(
                        bc.u_2(billingClient, productType, responseListener),
                        30000L,
                        bc.n_2(billingClient, 0, responseListener),
                        billingClient.w(),
                    ) == null
                ) {
                    billingResult = billingClient.y()
                    billingClient.B(bc.y_2.a(25, 9, billingResult))
                    responseListener.a(billingResult, com.google.android.gms.internal.play_billing.m_2.K)
                }
            }
            // Subscriptions are queried only from the in-app callback, so the two queries run one
            // after the other rather than racing on the shared list.
            getSkuPurchases("inapp") {
                getSkuPurchases("subs", PurchaseUpdateAction(this, purchases))
            }
        } else {
            listener?.onLoadError("Purchase load failure. Please set list of product info first!")
        }
    }

    fun startConnection() {
        listener?.onConnecting()
        val billingClient = billingClient
        val listener: bc.c = object : bc.c {
            override fun a(billingResult: com.android.billingclient.api.a_2) {
                // Both connection callbacks are posted to the main looper, so listener code runs
                // on the UI thread whatever thread the service answers on.
                mainHandler.post(BillingResultRunnable(this@BillingController, 0, billingResult))
            }

            override fun b() {
                Log.i("TALVEN", "onBillingServiceDisconnected: ")
                mainHandler.post(IndexedRunnable(1, this@BillingController))
            }
        }
        // A ready client answers at once with success and starts no new bind.
        if (billingClient.t()) {
            com.google.android.gms.internal.play_billing.w_2.d(
                "BillingClient",
                "Service connection is valid. No need to re-initialize.",
            )
            billingClient.C(bc.y_2.b(6))
            listener.a(com.android.billingclient.api.b_2.k)
        } else if (billingClient.a == 1) {
            com.google.android.gms.internal.play_billing.w_2.e(
                "BillingClient",
                "Client is already in the process of connecting to billing service.",
            )
            val billingResult = com.android.billingclient.api.b_2.d
            billingClient.B(bc.y_2.a(37, 6, billingResult))
            listener.a(billingResult)
        } else if (billingClient.a == 3) {
            com.google.android.gms.internal.play_billing.w_2.e(
                "BillingClient",
                "Client was already closed and can't be reused. Please create another instance.",
            )
            val billingResult = com.android.billingclient.api.b_2.l
            billingClient.B(bc.y_2.a(38, 6, billingResult))
            listener.a(billingResult)
        } else {
            // The state is set to connecting before the bind so that a second call during setup
            // takes the branch above.
            billingClient.a = 1
            com.google.android.gms.internal.play_billing.w_2.d(
                "BillingClient",
                "Starting in-app billing setup.",
            )
            billingClient.h = bc.x_2(billingClient, listener)
            val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
            intent.setPackage("com.android.vending")
            val resolveInfos: List<ResolveInfo>? =
                billingClient.e.packageManager.queryIntentServices(intent, 0)
            var errorCode = 1
            if (resolveInfos != null && resolveInfos.isNotEmpty()) {
                // Only the first matching service is used; it must belong to the Play Store
                // package and name a class, or the error code is 40.
                val resolveInfo = resolveInfos[0]
                val serviceInfo: ServiceInfo? = resolveInfo.serviceInfo
                if (serviceInfo != null) {
                    val packageName = serviceInfo.packageName
                    val className = serviceInfo.name
                    if ("com.android.vending" != packageName || className == null) {
                        com.google.android.gms.internal.play_billing.w_2.e(
                            "BillingClient",
                            "The device doesn't have valid Play Store.",
                        )
                        errorCode = 40
                    } else {
                        val component = ComponentName(packageName, className)
                        val servicIntent = Intent(intent)
                        servicIntent.component = component
                        servicIntent.putExtra("playBillingLibraryVersion", billingClient.b)
                        if (billingClient.e.bindService(servicIntent, billingClient.h, 1)) {
                            com.google.android.gms.internal.play_billing.w_2.d(
                                "BillingClient",
                                "Service was bonded successfully.",
                            )
                            // A successful bind returns at once; the connection callback delivers
                            // the result once the service connects.
                            return
                        }
                        com.google.android.gms.internal.play_billing.w_2.e(
                            "BillingClient",
                            "Connection to Billing service is blocked.",
                        )
                        errorCode = 39
                    }
                }
            } else {
                errorCode = 41
            }
            // Every failure to bind resets the state to 0, so startConnection can be called again;
            // 41 means no service matched and 39 means the bind was refused.
            billingClient.a = 0
            com.google.android.gms.internal.play_billing.w_2.d(
                "BillingClient",
                "Billing service unavailable on device.",
            )
            val billingResult =
                com.android.billingclient.api.b_2.c
            billingClient.B(bc.y_2.a(errorCode, 6, billingResult))
            listener.a(billingResult)
        }
    }

    fun endConnection() {
        // The listener is cleared first so no callback reaches the app while the connection is
        // being torn down.
        listener = null
        val billingClient = billingClient
        billingClient.C(bc.y_2.b(12))
        try {
            if (billingClient.d != null) {
                val local: g0_2 = billingClient.d
                val purchasesReceiver: f0_2 = local.d
                val appContext: Context = local.a
                // Each receiver is unregistered under its own lock, and its flag is cleared, so a
                // second end call only logs instead of failing to unregister.
                synchronized(purchasesReceiver) {
                    if (purchasesReceiver.a) {
                        appContext.unregisterReceiver(purchasesReceiver)
                        purchasesReceiver.a = false
                    } else {
                        com.google.android.gms.internal.play_billing.w_2.e(
                            "BillingBroadcastManager",
                            "Receiver is not registered.",
                        )
                    }
                }
                val userChoiceBillingReceiver: f0_2 = local.e
                synchronized(userChoiceBillingReceiver) {
                    if (userChoiceBillingReceiver.a) {
                        appContext.unregisterReceiver(userChoiceBillingReceiver)
                        userChoiceBillingReceiver.a = false
                    } else {
                        com.google.android.gms.internal.play_billing.w_2.e(
                            "BillingBroadcastManager",
                            "Receiver is not registered.",
                        )
                    }
                }
            }
            if (billingClient.h != null) {
                val connection = billingClient.h
                // The connection is marked closed and its listener dropped under its lock, so a
                // late service callback does not report to the old listener.
                synchronized(connection.a) {
                    connection.c = null
                    connection.b = true
                }
            }
            if (billingClient.h != null && billingClient.g != null) {
                com.google.android.gms.internal.play_billing.w_2.d(
                    "BillingClient",
                    "Unbinding from service.",
                )
                billingClient.e.unbindService(billingClient.h)
                billingClient.h = null
            }
            billingClient.g = null
            val pendingPurchaseIntentExecutorService: ExecutorService? =
                billingClient.w
            if (pendingPurchaseIntentExecutorService != null) {
                pendingPurchaseIntentExecutorService.shutdownNow()
                billingClient.w = null
            }
        } catch (e: Exception) {
            com.google.android.gms.internal.play_billing.w_2.f(
                "BillingClient",
                "There was an exception while ending connection!",
                e,
            )
        } finally {
            // The state is set to closed in finally, so even a failed teardown leaves the client
            // unusable and startConnection rejects it.
            billingClient.a = 3
        }
    }

    object PriceMapper {
        /**
         * Product details are read first and SKU details after, so when both are set the SKU price
         * wins. A missing one-time offer gives an empty price, 0 micros and an empty currency.
         */
        fun toProductPrice(productItem: ProductItem): ProductPrice {
            val productPrice = ProductPrice()
            val productDetails = productItem.productDetails
            if (productDetails != null) {
                val oneTimePurchaseOfferDetails = productDetails.a()
                val formattedPrice =
                    oneTimePurchaseOfferDetails?.a ?: ""
                val priceAmountMicros =
                    oneTimePurchaseOfferDetails?.b ?: 0L
                val priceCurrencyCode =
                    oneTimePurchaseOfferDetails?.c ?: ""
                val priceCycles = 0
                val billingPeriod = ""

                productPrice.pricingPhase = PricingPhase(formattedPrice, priceAmountMicros, priceCycles, priceCurrencyCode, billingPeriod)
            }

            val skuDetails = productItem.skuDetails
            if (skuDetails != null) {
                val formattedPrice2 =
                    skuDetails.b.optString("price")
                val priceAmountMicros2 =
                    skuDetails.b.optLong("price_amount_micros")
                val priceCurrencyCode2 =
                    skuDetails.b.optString("price_currency_code")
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

        fun toSubscriptionPricing(productItem: ProductItem): SubsOfferInfo {
            val offerInfo = SubsOfferInfo()
            val productDetails = productItem.productDetails
            val subscriptionOfferDetails = productDetails?.h
            // Only the base plan, the offer whose id is null, is used, and only when it has
            // exactly one pricing phase; both phases then point to that same phase. When offers
            // run out, the last match wins.
            if (subscriptionOfferDetails != null) {
                val offerIterator = subscriptionOfferDetails.iterator()
                while (offerIterator.hasNext()) {
                    val offer = offerIterator.next() as bc.g_2.d_2
                    if (offer.a == null) {
                        val offerToken = offer.b
                        offerInfo.offerToken = offerToken

                        val pricingPhases = offer.c.a
                        // A base plan with several phases leaves the prices unset while still
                        // setting the offer token.
                        if (pricingPhases.size == 1) {
                            val phase = pricingPhases[0] as bc.g_2.b_2
                            val formattedPrice = phase.a
                            val priceAmountMicros = phase.b
                            val priceCycles = phase.e
                            val priceCurrencyCode = phase.c
                            val billingPeriod = phase.d
                            val basePricingPhase = PricingPhase(formattedPrice, priceAmountMicros, priceCycles, priceCurrencyCode, billingPeriod)
                            offerInfo.basePricingPhase = basePricingPhase

                            offerInfo.pricingPhase = basePricingPhase
                        }
                    }
                }
            }

            val skuDetails = productItem.skuDetails
            if (skuDetails != null) {
                val formattedPrice = skuDetails.b.optString("price")
                val priceAmountMicros = skuDetails.b.optLong("price_amount_micros")
                val priceCurrencyCode = skuDetails.b.optString("price_currency_code")
                val billingPeriod = skuDetails.b.optString("subscriptionPeriod")
                val basePricingPhase = PricingPhase(formattedPrice, priceAmountMicros, 0, priceCurrencyCode, billingPeriod)
                offerInfo.basePricingPhase = basePricingPhase
                offerInfo.pricingPhase = basePricingPhase
            }

            return offerInfo
        }

        fun toIntroductoryPricing(productItem: ProductItem): SubsOfferInfo {
            var offerInfo = SubsOfferInfo()
            val productDetails = productItem.productDetails
            val subscriptionOfferDetails = productDetails?.h
            if (subscriptionOfferDetails != null) {
                val offerIterator = subscriptionOfferDetails.iterator()
                while (offerIterator.hasNext()) {
                    val offer = offerIterator.next() as bc.g_2.d_2
                    // Only the offer with the id "super-deal" and more than one phase is used.
                    // Phases with a positive cycle count become the intro price and a zero count
                    // gives the base price; among several of one kind, the last wins.
                    if (offer.a == "super-deal") {
                        offerInfo.offerId = "super-deal"
                        val offerToken = offer.b
                        offerInfo.offerToken = offerToken

                        val pricingPhases = offer.c.a
                        if (pricingPhases.size > 1) {
                            val phaseIterator = pricingPhases.iterator()
                            while (phaseIterator.hasNext()) {
                                val phase = phaseIterator.next() as bc.g_2.b_2
                                val formattedPrice = phase.a
                                val priceAmountMicros = phase.b
                                val priceCycles = phase.e
                                val priceCurrencyCode = phase.c
                                val billingPeriod = phase.d
                                val pricingPhase = PricingPhase(formattedPrice, priceAmountMicros, priceCycles, priceCurrencyCode, billingPeriod)
                                if (phase.e > 0) {
                                    offerInfo.pricingPhase = pricingPhase
                                } else if (phase.e == 0) {
                                    offerInfo.basePricingPhase = pricingPhase
                                }
                            }
                        }
                    }
                }
                // With no "super-deal" offer the token stays empty, so the base plan is used
                // instead; an empty token is the sign that no intro offer was found.
                if (offerInfo.offerToken.isEmpty()) {
                    offerInfo = toSubscriptionPricing(productItem)
                }
            }

            val skuDetails = productItem.skuDetails
            if (skuDetails != null) {
                // The SKU form always replaces any product-details result; missing JSON keys give
                // an empty string or 0, such as 0 intro cycles.
                val formattedPrice2 = skuDetails.b.optString("introductoryPrice")
                val priceAmountMicros2 = skuDetails.b.optLong("introductoryPriceAmountMicros")
                val priceCycles2 = skuDetails.b.optInt("introductoryPriceCycles")
                val priceCurrencyCode2 = skuDetails.b.optString("price_currency_code")
                val billingPeriod2 = skuDetails.b.optString("subscriptionPeriod")
                val introductoryPricingPhase = PricingPhase(formattedPrice2, priceAmountMicros2, priceCycles2, priceCurrencyCode2, billingPeriod2)
                offerInfo.pricingPhase = introductoryPricingPhase

                val formattedPrice3 = skuDetails.b.optString("price")
                val priceAmountMicros3 = skuDetails.b.optLong("price_amount_micros")
                val priceCurrencyCode3 = skuDetails.b.optString("price_currency_code")
                val billingPeriod3 = skuDetails.b.optString("subscriptionPeriod")
                val basePricingPhase = PricingPhase(formattedPrice3, priceAmountMicros3, 0, priceCurrencyCode3, billingPeriod3)
                offerInfo.basePricingPhase = basePricingPhase
            }

            return offerInfo
        }
    }
}
