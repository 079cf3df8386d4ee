/*
 * When invoked, plays a one-second bounce-in on the crown image, and PaywallAnimCallback with kind
 * 0 shows the crown as the animation starts.
 */
package app.paywall

import elvilix.colorcall.privarix.screens.paywall.PaywallActivity
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

class CrownBounceAction(val activity: PaywallActivity) : () -> Unit {
    override fun invoke() {
        YoYo.with(Techniques.BounceIn)
            .onStart(PaywallAnimCallback(0, activity))
            .duration(1000)
            .playOn(activity.binding.ivCrown)
    }
}
