/*
 * On each frame, places leftPanel on a circle of radius spacingPx around positionU, reading the
 * animated float as radians; since screen y grows downward, π/2 puts it spacingPx below positionU.
 */
package app.billing

import elvilix.colorcall.privarix.screens.billing.BillingActivity
import android.animation.ValueAnimator
import kotlin.math.cos
import kotlin.math.sin

internal class OrbitPointBListener(private val activity: BillingActivity) : ValueAnimator.AnimatorUpdateListener
{
    override fun onAnimationUpdate(valueAnimator: ValueAnimator)
    {
        val floatValue = valueAnimator.animatedValue as Float
        with(activity as BillingActivity)
        {
            binding.leftPanel.x = positionU.x + spacingPx * cos(floatValue.toDouble()).toFloat()
            binding.leftPanel.y = positionU.y + spacingPx * sin(floatValue.toDouble()).toFloat()
        }
    }
}
