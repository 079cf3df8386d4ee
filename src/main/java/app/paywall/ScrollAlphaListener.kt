package app.paywall

import elvilix.colorcall.privarix.screens.paywall.PaywallActivity
import android.animation.ValueAnimator

/**
 * When kind is 0 it scrolls the PaywallActivity's theme list on every frame; for any other kind it
 * sets alpha on a bh.e_2.
 */
class ScrollAlphaListener(val kind: Int, val activity: Any) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (kind) {
            0 -> {
                activity as PaywallActivity
                // This moves one pixel per animation frame, so the speed depends on the frame
                // rate.
                activity.binding.rvTheme.scrollBy(1, 0)
                // At the right end, d0(0) is called so the scroll can wrap back to the start.
                if (!activity.binding.rvTheme.canScrollHorizontally(1)) {
                    activity.binding.rvTheme.scrollToPosition(0)
                }
            }
/*
            else -> {
                activity as bh.e_2
                // The animator has to produce Float values, or this cast throws.
                activity.d.alpha = valueAnimator.animatedValue as Float
            }
*/
        }
    }
}
