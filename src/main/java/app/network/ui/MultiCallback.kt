/*
 * Animation-end callback whose action is chosen by an integer kind, with an untyped target cast
 * when the callback runs: kind 1 restarts a paywall button animation after 1500 ms, and kind 2
 * reveals a start-screen view.
 */
package app.network.ui

import elvilix.colorcall.privarix.screens.paywall.PaywallActivity
import elvilix.colorcall.privarix.screens.paywall.startBuyButtonAnim
import elvilix.colorcall.privarix.screens.start.StartActivity
import android.animation.Animator
import android.view.View
import app.core.runDelayed
import app.core.show
import com.daimajia.androidanimations.library.YoYo

class MultiCallback(
    private val kind: Int,
    private val target: Any
) : YoYo.AnimatorCallback {

    override fun call(animator: Animator) {
        when (kind) {
            1 -> {
                val act = target as PaywallActivity
                act.runDelayed(1500L) { act.startBuyButtonAnim() }
            }
            2 -> {
                (target as StartActivity).let { activity ->
                    activity.binding.ivContent.show()
                }
            }
            else -> {
                // Any other kind expects a View, which is made visible but disabled; a target of
                // the wrong type for its kind throws ClassCastException when the animation ends.
                val btn = target as View
                btn.isEnabled = false
                btn.visibility = View.VISIBLE
            }
        }
    }
}
