/*
 * Moves circleView2 around a circle on every animation frame, with orbit2Center as the center and
 * orbitRadius as the radius, both read from the activity.
 */
package app.paywall

import elvilix.colorcall.privarix.screens.paywall.PaywallActivity
import android.animation.ValueAnimator
import kotlin.math.cos
import kotlin.math.sin

class LogoOrbitListener(val activity: PaywallActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val progress = valueAnimator.animatedValue as Float

        val centerX = activity.orbit2Center.x
        val centerY = activity.orbit2Center.y
        val radius = activity.orbitRadius
        // The animated value is used as an angle in radians: at 0 the view sits at (centerX +
        // radius, centerY), and at π at (centerX − radius, centerY).
        val cos = cos(progress.toDouble()).toFloat()
        val sin = sin(progress.toDouble()).toFloat()

        activity.binding.circleView2.x = radius * cos + centerX
        activity.binding.circleView2.y = radius * sin + centerY
    }
}
