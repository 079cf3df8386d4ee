package app.core

import android.view.View

/** Fades the view out, leaving it in [visibility] (GONE or INVISIBLE) at the end. */
fun View.fadeOut(visibility: Int) = fadeOut(this, visibility = visibility)
