package app.paywall;

import elvilix.colorcall.privarix.screens.paywall.PaywallActivity;

import app.binding.PremiumBaseBinding;
/*
import app.network.ui.MultiCallback;
*/

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public final class PaywallAnimations {

    /**
     * Play the Tada animation on the price label.
     */
    public static void playTadaAnimation(PaywallActivity activity) {
        // The 1500 ms Tada animation on the price label calls MultiCallback with code 1 when it
        // ends; getBinding must be a PremiumBaseBinding.
        YoYo.with(Techniques.Tada)
                .duration(1500)
/*
                .onEnd(new MultiCallback(1, activity))
*/
                .playOn(((PremiumBaseBinding) activity.getBinding()).tvPriceLabel);
    }

}
