/*
 * Callbacks a billing controller reports to, covering connection state, loading of product and
 * subscription details, purchase updates, and the start, success or error of consume and
 * acknowledge steps.
 */
package billing;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

public interface PurchaseListener {
    void onConnected();

    /**
     * This also receives acknowledgement failures, with a message that names the response code.
     */
    void onConsumeError(String str, ProductInfo productInfo);

    void onError(String str);

    /**
     * In-app products, with product or SKU details.
     */
    void onProductsLoaded(ArrayList<ProductDetailsPack> list);

    void onDisconnected();

    void onConnecting();

    void onBillingSetupFinished();

    void onPurchasesUpdated(List<? extends Purchase> list);

    void onConsumeStart();

    void onAcknowledgeStart();

    /**
     * This is called only when the acknowledgement's response code is 0.
     */
    void onPurchaseAcknowledged(ProductInfo productInfo, Purchase purchase);

    void onPurchaseConsumed(ProductInfo productInfo, Purchase purchase);

    void onSubscriptionsLoaded(ArrayList<ProductDetailsPack> list);

    void onProductQueriesFinished();
}
