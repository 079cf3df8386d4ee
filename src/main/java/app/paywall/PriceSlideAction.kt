/*
 * When invoked, slides the monthly price layout up over 500 ms, and StartAnimCallback with kind 0
 * shows that layout as the slide starts.
 */
package app.paywall

import elvilix.colorcall.privarix.screens.paywall.PaywallActivity
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

class PriceSlideAction(val activity: PaywallActivity) : () -> Unit {
    override fun invoke() {
        YoYo.with(Techniques.SlideInUp)
            .onStart(StartAnimCallback(0, activity))
            .duration(500)
            .playOn(activity.binding.layoutPriceMonthly)
    }
}
