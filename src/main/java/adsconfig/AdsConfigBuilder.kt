package adsconfig

import android.app.Activity
import buttonanim.AdsListener
import elvilix.BaseApplication

/**
 * A screen's full-screen ad setup: with [fullScreenByFlow] the shared app-open ad manager is
 * handed to the listener, which shows an ad only if one has loaded.
 */
class AdsConfigBuilder {
    var fullScreenByFlow: Boolean = false
    var adId: String = ""
    var adsListener: AdsListener? = null

    fun load(activity: Activity) {
        // If the application is not a BaseApplication this is null, and null is still passed to
        // the listener.
        val manager = (activity.application as? BaseApplication)?.component
        // Nothing loads unless fullScreenByFlow is set. adId is not read here.
        if (fullScreenByFlow) adsListener?.loadAndShowAd(manager)
    }
}
