/*
 * Zooms the logo in over 500 ms when invoked, ignoring its Boolean argument. LogoAnimationCallback
 * shows the logo when the animation starts, and StartAnimCallback receives the activity with the
 * value 1 at the end.
 */
package app.start

import elvilix.colorcall.privarix.screens.start.StartActivity
import app.paywall.StartAnimCallback
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

class ZoomInAnimation(private val activity: StartActivity) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        YoYo.with(Techniques.ZoomIn)
            .duration(500)
            .onStart(LogoAnimationCallback(activity))
            .onEnd(StartAnimCallback(1, activity))
            .playOn(activity.binding.ivLogo)
    }
}
