package app.core

import app.ui.BaseActivity

/** Runs [block] in the activity's lifecycle scope off the main thread (database and file work). */
fun BaseActivity<*>.launchInActivity(block: suspend () -> Unit) = launchLifecycleScopeIO(block)

/** Runs [block] on the activity's main thread. */
fun BaseActivity<*>.runInActivity(block: () -> Unit) = runOnUiThread(block)
