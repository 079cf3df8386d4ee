/*
 * On each frame, kind 0 moves circleView1 around orbit1Center at orbitRadius, using the animated
 * value as an angle in radians. The activity is held as Any and is cast to PaywallActivity only
 * inside that branch, so it must be a PaywallActivity whenever kind is 0. Any other kind does
 * nothing.
 */
package app.paywall

import elvilix.colorcall.privarix.screens.paywall.PaywallActivity
import android.animation.ValueAnimator
import kotlin.math.cos
import kotlin.math.sin

class OrbitInvalidateListener(val kind: Int, val activity: Any) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (kind) {
            0 -> {
                // After this smart cast the rest of the branch can read PaywallActivity members,
                // and an activity of another type throws ClassCastException here.
                activity as PaywallActivity

                val progress = valueAnimator.animatedValue as Float

                val centerX = activity.orbit1Center.x
                val centerY = activity.orbit1Center.y
                val radius = activity.orbitRadius
                val cos = cos(progress.toDouble()).toFloat()
                val sin = sin(progress.toDouble()).toFloat()

                // Worked example: at angle π/2, cos is 0 and sin is 1, so x becomes centerX and y
                // becomes centerY + radius.
                activity.binding.circleView1.x = radius * cos + centerX
                activity.binding.circleView1.y = radius * sin + centerY
            }
/*
            else -> {
                activity as nb.c0_2
                // A null p0 is treated as AUTOMATIC, so only ENABLED leads to invalidateSelf.
                if ((activity.p0 ?: nb.a_2.AUTOMATIC) == nb.a_2.ENABLED) {
                    activity.invalidateSelf()
                } else {
                    activity.U?.t(activity.H.d())
                }
            }
*/
        }
    }
}
