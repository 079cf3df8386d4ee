/*
 * Dispatches animation frames by kind: kind 0 orbits the bottom divider of a BillingActivity, and
 * any other kind sets the same alpha on an AnimationHolder's three views.
 */
package app.billing

import elvilix.colorcall.privarix.screens.billing.BillingActivity
import overlay.AnimationHolder
import android.animation.ValueAnimator

class DispatchingAnimatorListener(private val kind: Int, private val target: Any) : ValueAnimator.AnimatorUpdateListener
{
    override fun onAnimationUpdate(animator: ValueAnimator)
    {
        when(kind)
        {
            0 ->
            {
                val activity = target as BillingActivity
                val animatedValue = animator.animatedValue as Float
                // The animated value is an angle in radians on a circle of radius spacingPx around
                // positionW; 0 puts the divider spacingPx to the right of it.
                activity.binding.bottomDivider.x = activity.positionW.x + activity.spacingPx * Math.cos(animatedValue.toDouble()).toFloat()
                activity.binding.bottomDivider.y = activity.positionW.y + activity.spacingPx * Math.sin(animatedValue.toDouble()).toFloat()
            }

            else ->
            {
                val holder = target as AnimationHolder
                val animatedValue = animator.animatedValue as Float
                // Null views are skipped.
                holder.firstView?.alpha = animatedValue
                holder.secondView?.alpha = animatedValue
                holder.thirdView?.alpha = animatedValue
            }
        }
    }
}
