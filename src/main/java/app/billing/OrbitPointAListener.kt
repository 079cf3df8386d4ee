/*
 * On each frame, moves topDivider to a point on a circle of radius spacingPx around positionT,
 * taking the animated float as an angle in radians; π places it spacingPx to the left of
 * positionT.
 */
package app.billing

import elvilix.colorcall.privarix.screens.billing.BillingActivity
import android.animation.ValueAnimator

class OrbitPointAListener(private val activity: BillingActivity) : ValueAnimator.AnimatorUpdateListener
{
    override fun onAnimationUpdate(animator: ValueAnimator)
    {
        val animatedValue = animator.animatedValue as Float
        with(activity as BillingActivity)
        {
            binding.topDivider.x = positionT.x + spacingPx * Math.cos(animatedValue.toDouble()).toFloat()
            binding.topDivider.y = positionT.y + spacingPx * Math.sin(animatedValue.toDouble()).toFloat()
        }
    }
}
