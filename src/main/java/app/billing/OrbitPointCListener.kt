/*
 * On each frame, places rightPanel on a circle of radius spacingPx around positionV, with the
 * animated float as the angle in radians; because screen y grows downward, 3π/2 lifts it spacingPx
 * above positionV.
 */
package app.billing

import elvilix.colorcall.privarix.screens.billing.BillingActivity
import android.animation.ValueAnimator
import kotlin.math.cos
import kotlin.math.sin

internal class OrbitPointCListener(private val activity: BillingActivity) : ValueAnimator.AnimatorUpdateListener
{
    override fun onAnimationUpdate(valueAnimator: ValueAnimator)
    {
        val floatValue = valueAnimator.animatedValue as Float
        with(activity as BillingActivity)
        {
            binding.rightPanel.x = positionV.x + spacingPx * cos(floatValue.toDouble()).toFloat()
            binding.rightPanel.y = positionV.y + spacingPx * sin(floatValue.toDouble()).toFloat()
        }
    }
}
