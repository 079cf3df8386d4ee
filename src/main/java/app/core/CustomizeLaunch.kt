package app.core

import app.ui.BaseActivity
import android.os.Handler
import android.os.Looper

/** The customize screen's names for launching on its lifecycle scope and posting to the main thread. */
fun BaseActivity<*>.launchInScope(block: suspend () -> Unit) = launchLifecycleScopeIO(block)

fun launchOnUi(activity: BaseActivity<*>, block: suspend () -> Unit) = activity.launchLifecycleScopeMain(block)

fun runOnMain(block: () -> Unit) {
    // This always posts, even from the main thread, so the block runs after the current message
    // and never inline.
    Handler(Looper.getMainLooper()).post(block)
}
