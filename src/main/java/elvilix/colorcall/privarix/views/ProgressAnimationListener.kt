/*
 * Listens to an animator for a ProgressBar; its end callback just defers to the base adapter.
 */
package elvilix.colorcall.privarix.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class ProgressAnimationListener(val progressBar: ProgressBar) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
    }
}
