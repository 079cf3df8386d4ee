package app.main

import app.core.hide
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import elvilix.colorcall.privarix.screens.main.MainActivity

/** Main's banner listener: when no banner came, the ad container is hidden. */
class MainBannerListener(private val activity: MainActivity) : AdListener() {
    /**
     * Only failure is handled; a loaded banner leaves the container's visibility as it was.
     */
    override fun onAdFailedToLoad(error: LoadAdError) = activity.mainBinding().layoutAds.hide()
}
