/*
 * Turns an acknowledgement BillingResult into a listener call. Response code 0 reports
 * onPurchaseAcknowledged with the product and purchase. Any other code reports onConsumeError with
 * a message naming that code. Nothing is reported when the controller has no listener.
 */
package billing;

import com.android.billingclient.api.Purchase;

public final class AcknowledgeResultRunnable implements Runnable {
    public final com.android.billingclient.api.BillingResult billingResult;
    public final BillingController manager;
    public final ProductInfo callback;
    public final Purchase purchase;

    public AcknowledgeResultRunnable(com.android.billingclient.api.BillingResult result, BillingController billingController, ProductInfo productInfo, Purchase purchase2) {
        this.billingResult = result;
        this.manager = billingController;
        this.callback = productInfo;
        this.purchase = purchase2;
    }

    @Override
    public final void run() {
        int i = this.billingResult.getResponseCode();
        BillingController billingController = this.manager;
        ProductInfo productInfo = this.callback;
        PurchaseListener purchaseListener;
        if (i == 0) {
            // The listener is read when run executes, not when the runnable is built, so it is
            // whichever listener the controller holds at that moment.
            purchaseListener = billingController.listener;
            if (purchaseListener != null) {
                purchaseListener.onPurchaseAcknowledged(productInfo, this.purchase);
            }
        } else {
            purchaseListener = billingController.listener;
            if (purchaseListener != null) {
                // For example, code 7 gives "Acknowledge purchase error code 7".
                StringBuilder stringBuilder = new StringBuilder("Acknowledge purchase error code ");
                stringBuilder.append(i);
                purchaseListener.onConsumeError(stringBuilder.toString(), productInfo);
            }
        }
    }
}
