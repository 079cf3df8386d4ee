package app.animation

import android.transition.Transition
import android.transition.TransitionManager
import android.view.ViewGroup

/** The customize screen's layout switch: the root's next layout change is animated (as BackPressHandler does it). */
object ViewAnimUtils {
    /**
     * Call this before changing the layout. A null transition uses the platform default.
     */
    fun resetAnimation(root: ViewGroup, onActivity: Transition?) = TransitionManager.beginDelayedTransition(root, onActivity)
}
