package app.ads

/** What InterstitialAdManager and its PlaybackCallback report to the screen that set [InterstitialAdManager.listener]. */
interface AdEventListener {
    /**
     * There are five separate callbacks with no defaults, so implementers must provide each one.
     */
    fun onAdOpened()
    fun onRewardEarned()
    fun onAdFailed()
    fun onAdNotAvailable()
    fun onAdClosed()
}
