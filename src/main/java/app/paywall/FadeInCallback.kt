/*
 * Runs when a YoYo animation starts: kind 0 calls show on the view, and any other kind makes the
 * view visible but disabled.
 */
package app.paywall

import android.animation.Animator
import android.view.View
import com.daimajia.androidanimations.library.YoYo
import app.core.show

class FadeInCallback(val view: View, val kind: Int) : YoYo.AnimatorCallback {
    override fun call(animator: Animator?) {
        when (kind) {
            0 -> view.show()
            else -> {
                view.isEnabled = false
                view.visibility = View.VISIBLE
            }
        }
    }
}
