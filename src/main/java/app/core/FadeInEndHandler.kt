/*
 * On animation end, re-enables the view and then runs the optional callback; a null callback is
 * simply skipped.
 */
package app.core

import android.animation.Animator
import android.view.View
import app.nativecrash.b_2
import com.daimajia.androidanimations.library.YoYo
import x7.k_2

class FadeInEndHandler(val view: Any?, val callback: Any?) :
  YoYo.AnimatorCallback, k_2.a_2 {

  override fun call(animator: Animator?) {
    (view as View).isEnabled = true
    (callback as (() -> Unit)?)?.invoke()
  }

  override fun invoke(listener: Any?) {
    listener as b_2
  }
}
