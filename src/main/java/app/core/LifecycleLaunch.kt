package app.core

import android.view.View
import app.ui.BaseActivity

/** launchLifecycleScopeIO with the screen as argument (the call screen's caller-name load). */
fun launchInLifecycle(owner: BaseActivity<*>, block: suspend () -> Unit) = owner.launchLifecycleScopeIO(block)

/** fadeIn with a duration, called on the view itself (the call screen's menu). */
@JvmName("fadeInViewFor")
fun View.fadeIn(duration: Long) = fadeIn(this, duration)

/** loadImage with the view as argument (the special-permission dialog's tutorial picture). */
fun loadImage(view: android.widget.ImageView, imageData: Any?) = view.loadImage(imageData)
