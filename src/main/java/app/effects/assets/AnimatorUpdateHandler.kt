package app.effects.assets

import elvilix.effects.EffectView
import android.animation.ValueAnimator
import dropdown.DropdownIconDelegate
import fade.FadeBackground

class AnimatorUpdateHandler(private val updateKind: Int, private val target: Any)
    : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // updateKind picks the target type: 0 is EffectView, 1 is FadeBackground, anything else is
        // DropdownIconDelegate. A mismatch throws ClassCastException.
        when (updateKind) {
            0 -> {
                val effectView = target as EffectView
                effectView.invalidate()
            }
            1 -> {
                val fadeBackground = target as FadeBackground
                val value = (animation.animatedValue as Float)
                // The animated value is expected in 0..1. Example: 0.5 gives alpha 127.
                fadeBackground.dimDrawable.alpha = (255.0f * value).toInt()
                fadeBackground.fadeFraction = value
            }
            else -> {
                val iconDelegate = target as DropdownIconDelegate
                val value = (animation.animatedValue as Float)
                iconDelegate.iconView.alpha = value
            }
        }
    }

}
