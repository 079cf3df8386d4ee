package app.core

import android.view.View

/** zoomOut called on the view itself, as the screens write it (button previews, continue buttons). */
@JvmName("zoomOutView")
fun View.zoomOut(onEnd: (() -> Unit)?) = zoomOut(this, onEnd)
