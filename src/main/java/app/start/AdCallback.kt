package app.start

import ads.ThemeConverters
import app.helpers.AppUtils
import elvilix.colorcall.privarix.screens.start.StartActivity

/** The start screen's inline-ad callback: once the ad closes, or there was none, the start screen routes on. */
class AdCallback(private val activity: StartActivity) : ThemeConverters {
    override fun onAdShown() {}

    override fun onAdHidden() = route()

    override fun onAdSkipped() = route()

    override fun onAdEvent() {}

    private fun route() {
        // The ad can close after the screen is gone; routing from a dead activity is skipped.
        if (activity.isAlive()) AppUtils.routeFromStart(activity)
    }
}
