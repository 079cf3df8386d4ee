package ads

/** Events of the app-open ad that [AppOpenAdManager] reports to the screen that set it. */
interface ThemeConverters {
    /**
     * There are four separate callbacks with no defaults, so implementers must provide each one.
     */
    fun onAdShown()
    fun onAdHidden()
    fun onAdSkipped()
    fun onAdEvent()
}
