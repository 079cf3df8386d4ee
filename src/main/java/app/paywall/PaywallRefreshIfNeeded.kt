/*
 * Returns a lambda that replays the paywall animation only when refreshNeeded is set.
 */
package app.paywall

import elvilix.colorcall.privarix.screens.paywall.PaywallActivity

fun PaywallRefreshIfNeeded(activity: PaywallActivity) = {
    if (activity.refreshNeeded) {
        PaywallAnimations.playTadaAnimation(activity)
    }

    Unit
}
