package buttonanim

import ads.AppOpenAdManager

/** What the animation picker's ad config reports to its screen. */
interface AdsListener {
    fun onStartAds()
    fun onResumeAds()
    /**
     * The manager may be null, and implementers must handle that.
     */
    fun loadAndShowAd(adManager: AppOpenAdManager?)
}
