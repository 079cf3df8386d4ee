/*
 * Re-enables the view, applies the stored visibility, then calls the optional callback, as a YoYo
 * animator callback.
 */
package app.core

import android.animation.Animator
import android.view.View
import com.daimajia.androidanimations.library.YoYo

class FadeOutCallback(
    val view: View,
    val visibility: Int,
    val callback: (() -> Unit)?
) : YoYo.AnimatorCallback {

    override fun call(animator: Animator?) {
        view.isEnabled = true
        view.visibility = visibility
        callback?.invoke()
    }
}
