/*
 * Plays a 1.5-second tada animation on the billing screen's title label and passes a
 * BillingCallback for the same activity to run when the animation ends.
 */
package app.billing;

import elvilix.colorcall.privarix.screens.billing.BillingActivity;

import app.binding.HomeBinding;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public final class BillingRefresher {
    public static final void playTadaAnimation(BillingActivity billingActivity) {
        // The activity's binding is cast to HomeBinding, so a different binding type throws
        // ClassCastException here.
        YoYo.with(Techniques.Tada).duration(1500).onEnd(new BillingCallback(billingActivity)).playOn(((HomeBinding) billingActivity.getBinding()).titleLabel);
    }
}
