/*
 * On each frame, kind 0 moves circleView4 around orbit4Center at orbitRadius, using the animated
 * value as an angle in radians. The activity is held as Any and is cast to PaywallActivity only in
 * that branch. Any other kind does nothing.
 */
package app.paywall

import elvilix.colorcall.privarix.screens.paywall.PaywallActivity
import android.animation.ValueAnimator
import kotlin.math.cos
import kotlin.math.sin

class OrbitLevelListener(val kind: Int, val activity: Any) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (kind) {
            0 -> {
                activity as PaywallActivity

                // The animator must produce Float values, or this cast throws.
                val progress = valueAnimator.animatedValue as Float

                val centerX = activity.orbit4Center.x
                val centerY = activity.orbit4Center.y
                val radius = activity.orbitRadius
                val cos = cos(progress.toDouble()).toFloat()
                val sin = sin(progress.toDouble()).toFloat()

                // Worked example: at angle π, cos is −1 and sin is 0, so x becomes centerX −
                // radius and y stays centerY.
                activity.binding.circleView4.x = radius * cos + centerX
                activity.binding.circleView4.y = radius * sin + centerY
            }
/*
            else -> {
                activity as y9.l_2
                // This cast accepts null, so a nullable value reaches b unchanged.
                activity.b(valueAnimator.animatedValue as Float?)
            }
*/
        }
    }
}
