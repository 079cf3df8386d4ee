/*
 * Plays a 500 ms fade-in-up on the start screen's start icon when invoked, ignoring its Boolean
 * argument, and hands the activity to the start and end callbacks with the values 2 and 1.
 */
package app.start

import elvilix.colorcall.privarix.screens.start.StartActivity
import app.network.ui.MultiCallback
import app.paywall.PaywallAnimCallback
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

class FadeInUpAnimation(private val activity: StartActivity) : (Boolean) -> Unit {
    override fun invoke(isEnabled: Boolean) {
        YoYo.with(Techniques.FadeInUp)
            .duration(500)
            .onStart(MultiCallback(2, activity))
            .onEnd(PaywallAnimCallback(1, activity))
            .playOn(activity.binding.iconStart)
    }
}
