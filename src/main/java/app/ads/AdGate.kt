package app.ads

import app.ui.BaseActivity

/**
 * The main screen's ad gate before a drawer action. The interstitial behind it is never filled
 * here (ads answer "no fill"), so the action runs at once, as after a failed load.
 */
object AdGate {
    fun showAdThen(activity: BaseActivity<*>, action: () -> Unit) {
        action()
    }
}
