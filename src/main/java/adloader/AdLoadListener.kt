package adloader

import com.google.android.gms.ads.LoadAdError

/** What a native ad load tells its screen: an ad is ready, or none came (the screen's fallback). */
interface AdLoadListener {
    fun onAdLoaded()
    /**
     * This is the "none came" case, where the screen shows its fallback.
     */
    fun onAdFailedToLoad(error: LoadAdError)
}
