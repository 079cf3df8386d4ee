package app.core

import android.view.View
import app.billing.ViewAnimationCallback
import app.paywall.FadeInCallback
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

/**
 * View visibility helpers and YoYo enter/exit animations.
 */

fun zoomIn(view: View) {
  // The start handler disables the view and the end handler re-enables it, so the view ignores
  // input during the 250 ms zoom.
  YoYo.with(Techniques.ZoomIn).duration(250).onStart(ViewAnimationCallback(view, 1)).onEnd(PurchaseActionHandler(view, 0, null)).playOn(view)
}

fun fadeInUp(view: View, duration: Long, onEnd: (() -> Unit)?) {
  YoYo.with(Techniques.FadeInUp)
    .duration(duration)
    .onStart(FadeInCallback(view, 1))
    .onEnd(PurchaseActionHandler(view, 0, onEnd)).playOn(view)
}

fun fadeOut(view: View, duration: Long = 250, visibility: Int = View.GONE, onEnd: (() -> Unit)? = null) {
  // A fade-out is only started when the view is currently visible, so a hidden view gets no
  // animation and onEnd never runs.
  if (view.visibility == View.VISIBLE) {
    YoYo.with(Techniques.FadeOut)
      .duration(duration)
      .onStart(ViewAnimationCallback(view, 1))
      .onEnd(FadeOutCallback(view, visibility, onEnd)).playOn(view)
  }
}

fun fadeIn(view: View, duration: Long = 250) {
  // A fade-in also runs when the view is VISIBLE but fully transparent, for example after an
  // earlier fade left its alpha at 0.
  if (view.visibility != View.VISIBLE || view.alpha == 0f) {
    YoYo.with(Techniques.FadeIn)
      .duration(duration)
      .onStart(FadeInCallback(view, 1))
      .onEnd(PurchaseActionHandler(view, 0, null)).playOn(view)
  }
}

fun zoomOut(view: View, onEnd: (() -> Unit)?) {
  YoYo.with(Techniques.ZoomOut)
    .duration(250)
    .onStart(ViewAnimationCallback(view, 1))
    .onEnd(PurchaseActionHandler(view, 0, onEnd)).playOn(view)
}

fun show(view: View) {
  // Visibility is only written when it actually changes.
  if (view.visibility != View.VISIBLE) {
    view.visibility = View.VISIBLE
  }
}
fun hide(view: View) {
  if (view.visibility != View.GONE) {
    view.visibility = View.GONE
  }
}

/** The same helpers called on the view itself, as most callers write them. */
@JvmName("showView")
fun View.show() = show(this)

@JvmName("hideView")
fun View.hide() = hide(this)

/** zoomOut called on the view itself, as the screens write it (button previews, continue buttons). */
@JvmName("zoomOutView")
fun View.zoomOut(onEnd: (() -> Unit)?) = zoomOut(this, onEnd)

/** fadeIn and fadeOut called on the view itself, as the dialer writes them. */
@JvmName("fadeInView")
fun View.fadeIn() = fadeIn(this)

@JvmName("fadeOutView")
fun View.fadeOut() = fadeOut(this)

/** zoomIn on the view itself, and zoomOut with its end action named as the personalize screen writes it. */
@JvmName("zoomInView")
fun View.zoomIn() = zoomIn(this)

@JvmName("zoomOutThen")
fun View.zoomOut(action: () -> Unit) = zoomOut(this, action)
