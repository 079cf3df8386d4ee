package app.effects.assets

import elvilix.effects.EffectView
import android.animation.ValueAnimator

class AnimatorUpdateHandler(private val updateKind: Int, private val target: Any)
    : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // updateKind picks the target type: 0 is EffectView, anything else does nothing here.
        // A mismatch throws ClassCastException.
        when (updateKind) {
            0 -> {
                val effectView = target as EffectView
                effectView.invalidate()
            }
        }
    }

}
