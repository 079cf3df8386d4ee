package adloader

import com.google.android.gms.ads.nativead.NativeAd

/** What a native ad load tells its screen: an ad to show, or none (the screen's own fallback). */
interface AdLoadListener {
    fun onNoAd()
    fun onAdReady(ad: NativeAd)
}
