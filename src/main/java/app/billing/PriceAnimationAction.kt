/*
 * Slides the monthly price layout up over 500 ms, passing the same layout and 0 to a
 * ViewAnimationCallback at the start of the animation.
 */
package app.billing

import elvilix.colorcall.privarix.screens.billing.BillingActivity
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

class PriceAnimationAction(val activity: BillingActivity) : () -> Unit {
    override fun invoke() {
        YoYo.with(Techniques.SlideInUp)
            .onStart(ViewAnimationCallback(activity.requireBinding().layoutPriceMonthly, 0))
            .duration(500)
            .playOn(activity.requireBinding().layoutPriceMonthly)
    }

}
