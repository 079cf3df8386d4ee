package app.core

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Runs [block] off the main thread for as long as [owner]'s lifecycle lasts. */
fun launchInLifecycle(owner: LifecycleOwner, block: suspend () -> Unit) =
    owner.lifecycleScope.launch(Dispatchers.IO) { block() }

/** fadeIn with a duration, called on the view itself (the call screen's menu). */
@JvmName("fadeInViewFor")
fun View.fadeIn(duration: Long) = fadeIn(this, duration)

/** loadImage with the view as argument (the special-permission dialog's tutorial picture). */
fun loadImage(view: android.widget.ImageView, imageData: Any?) = view.loadImage(imageData)
