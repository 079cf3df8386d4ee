/*
 * Handles the system back press on the billing screen: a showing dialog is dismissed first, and
 * only when no dialog is showing does the activity finish.
 */
package app.billing;

import elvilix.colorcall.privarix.screens.billing.BillingActivity;

import navigation.BackPressHandler;

public final class BillingBackCallback extends BackPressHandler {
    public final BillingActivity activity;

    public BillingBackCallback(BillingActivity billingActivity) {
        super(true);
        this.activity = billingActivity;
    }

    // Closes the open dialog first; otherwise leaves the screen.
    @Override
    public final void handleOnBackPressed() {
        if (this.activity.getDialog().isShowing) {
            this.activity.getDialog().dismiss();
        } else {
            this.activity.finish();
        }
    }
}
