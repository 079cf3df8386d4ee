package app.billing

import elvilix.colorcall.privarix.screens.billing.BillingActivity
import android.animation.ValueAnimator

internal class AutoScrollListener(private val activity: BillingActivity) : ValueAnimator.AnimatorUpdateListener
{
    override fun onAnimationUpdate(valueAnimator: ValueAnimator)
    {
        with(activity)
        {
            // Advances one pixel per animation frame, so scroll speed follows the frame rate
            // rather than the animator's duration.
            binding.recyclerList.scrollBy(1, 0)

            // Jump back to the start once the end of the list is reached
            if(!binding.recyclerList.canScrollHorizontally(1))
            {
                // Called only when the right edge is reached, so the list loops back instead of
                // stalling at the end.
                binding.recyclerList.d0(0)
            }
        }
    }
}
