/*
 * Moves circleView3 around a circle on every animation frame, with orbit3Center as the center and
 * orbitRadius as the radius, both read from the activity.
 */
package app.paywall

import elvilix.colorcall.privarix.screens.paywall.PaywallActivity
import android.animation.ValueAnimator
import kotlin.math.cos
import kotlin.math.sin

class BadgeOrbitListener(val activity: PaywallActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val progress = valueAnimator.animatedValue as Float

        val centerX = activity.orbit3Center.x
        val centerY = activity.orbit3Center.y
        val radius = activity.orbitRadius
        // The animated value is used as an angle in radians: at 0 the view sits at (centerX +
        // radius, centerY), and at π/2 at (centerX, centerY + radius).
        val cos = cos(progress.toDouble()).toFloat()
        val sin = sin(progress.toDouble()).toFloat()

        activity.binding.circleView3.x = radius * cos + centerX
        activity.binding.circleView3.y = radius * sin + centerY
    }
}
