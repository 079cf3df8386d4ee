// Stand-in for Play Billing's com.android.billingclient.api.BillingClient (not served): a store
// that answers unpaid. It connects, lists each product the app asks for (its id and type, at a
// price it makes up per product) but no purchases, and every purchase flow ends as USER_CANCELED.
// Only a test may hand it purchases, through setTestPurchases.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1, FEATURE_NOT_SUPPORTED = -2, OK = 0, USER_CANCELED = 1,
            SERVICE_UNAVAILABLE = 2, BILLING_UNAVAILABLE = 3, ITEM_UNAVAILABLE = 4, DEVELOPER_ERROR = 5,
            ERROR = 6, ITEM_ALREADY_OWNED = 7, ITEM_NOT_OWNED = 8;
    }
    public @interface ProductType { String INAPP = "inapp"; String SUBS = "subs"; }
    public @interface FeatureType { String PRODUCT_DETAILS = "fff"; }

    private static final List<Purchase> testPurchases = new ArrayList<>();

    /** Test hook: the purchases the store reports from now on (empty by default). */
    public static void setTestPurchases(List<Purchase> purchases) {
        testPurchases.clear();
        testPurchases.addAll(purchases);
    }

    public static Builder newBuilder(Context context) { return new Builder(); }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        public Builder setListener(PurchasesUpdatedListener listener) { this.listener = listener; return this; }
        public Builder enablePendingPurchases() { return this; }
        public BillingClient build() { return new BillingClient(listener); }
    }

    private final PurchasesUpdatedListener listener;

    BillingClient(PurchasesUpdatedListener listener) { this.listener = listener; }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Answers OK at once on the calling thread; the real client reports later, once bound to
        // the Play service.
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
    }

    public void endConnection() {}

    /**
     * Any feature, even an unknown one, is OK here; the real client can answer
     * FEATURE_NOT_SUPPORTED.
     */
    public BillingResult isFeatureSupported(String feature) { return result(BillingResponseCode.OK); }

    /** Each product asked for, priced $N.99 with N (1 to 30) taken from its id, so products differ in price. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.productList) {
            int dollars = 1 + Math.floorMod(p.productId.hashCode(), 30);
            found.add(new ProductDetails(p.productId, p.productType, "$" + dollars + ".99", dollars * 1_000_000L + 990_000L, "USD"));
        }
        l.onProductDetailsResponse(result(BillingResponseCode.OK), found);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener l) {
        // SKU queries always come back empty; the real client returns the store's listings.
        l.onSkuDetailsResponse(result(BillingResponseCode.OK), new ArrayList<>());
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase p : testPurchases) if (params.productType.equals(p.getProductType())) found.add(p);
        l.onQueryPurchasesResponse(result(BillingResponseCode.OK), found);
    }

    /** The flow opens and closes without a purchase: the listener hears USER_CANCELED. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        ProductDetails product = params.productDetailsParamsList != null ? params.productDetailsParamsList.get(0).productDetails : null;
        Log.i("BillingStandIn", "purchase flow for " + (product != null ? product.getProductId() : params.skuDetails.getSku()) + ": USER_CANCELED");
        if (listener != null) listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
        return result(BillingResponseCode.OK);
    }

    private Purchase owned(String token) {
        for (Purchase p : testPurchases) if (p.getPurchaseToken().equals(token)) return p;
        return null;
    }

    /** Only a purchase the store reports is owned; anything else is ITEM_NOT_OWNED. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        l.onAcknowledgePurchaseResponse(result(owned(params.purchaseToken) != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED));
    }

    /** Consuming an owned purchase removes it from the store's answers. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        Purchase p = owned(params.purchaseToken);
        if (p != null) testPurchases.remove(p);
        l.onConsumeResponse(result(p != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken);
    }
}
