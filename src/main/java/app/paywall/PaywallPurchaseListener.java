/*
 * Purchase callback tied to the paywall activity. A completed or verified purchase starts
 * MainActivity and finishes the paywall, while a cancelled or failed purchase leaves the paywall
 * open and unchanged.
 */
package app.paywall;

import elvilix.colorcall.privarix.screens.main.MainActivity;
import elvilix.colorcall.privarix.screens.paywall.PaywallActivity;

import billing.BillingError;
import billing.PurchaseDetails;
import app.core.ActivityUtils;
import purchase.PurchaseCallback;

public final class PaywallPurchaseListener implements PurchaseCallback {

    public final PaywallActivity activity;

    public PaywallPurchaseListener(PaywallActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when purchase is completed.
     */
    @Override
    public void onPurchaseComplete() {
        ActivityUtils.startActivityOf(activity, MainActivity.class);
        // Finishing after starting MainActivity removes the paywall from the back stack, so
        // pressing back does not return to it.
        activity.finish();
    }

    @Override
    public void onPurchaseVerified(PurchaseDetails purchase) {
        ActivityUtils.startActivityOf(activity, MainActivity.class);
        activity.finish();
    }

    @Override
    public void onPurchaseCancel() {

    }

    @Override
    public void onPurchaseError(BillingError purchaseError) {

    }

}
