package elvilix.colorcall.privarix.views

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet

/**
 * Horizontal progress bar of the loading screens and the seven-day reward track.
 */
class ProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.ProgressBar(context, attrs, 0, android.R.style.Widget_Material_ProgressBar_Horizontal) {

    fun setProgressAnimated(progress: Int, animate: Boolean) {
        if (!animate) return setProgress(progress)
        // Animates from the current value to the target through the "progress" property, which
        // needs the public setProgress(int) setter.
        ObjectAnimator.ofInt(this, "progress", progress).apply {
            addListener(ProgressAnimationListener(this@ProgressBar))
            start()
        }
    }

    /** Moves the track to the given step, e.g. the day reached in the seven-day reward. */
    fun updateProgress(step: Int) = setProgressAnimated(step, true)
}
