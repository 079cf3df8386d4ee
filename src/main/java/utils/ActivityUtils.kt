package utils

import android.content.Context
import app.core.runDelayedDefault
import app.ui.BaseActivity

/** app.core's openActivity and runDelayedDefault under the names the daily-reward screen calls. */
fun Context.openActivity(c: Class<*>) = app.core.openActivity(this, c)

/**
 * There is no delay argument; the wait is whatever runDelayedDefault uses.
 */
fun BaseActivity<*>.runDelayed(block: () -> Unit) = runDelayedDefault(block)
