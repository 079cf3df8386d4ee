package g

import adloader.AdLoadListener
import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.Job

/**
 * Loads one native ad for an ad unit, keeps it in [nativeAd] and tells the listener whether it came.
 * loadState: 0 idle, 1 loading, 2 loaded.
 */
class AdLoaderBuilder {
    private var unitId = ""
    var listener: AdLoadListener? = null
        @JvmName("assignListener") set
    var loadState = 0
    var nativeAd: NativeAd? = null
    /** Work a screen cancels when it goes away; none is pending here. */
    var loadError: Job? = null

    fun setAdUnitId(adUnitId: String) {
        unitId = adUnitId
    }

    fun setListener(listener: AdLoadListener) {
        this.listener = listener
    }

    fun load(context: Context) {
        // Each call starts a new request, even while one is in flight.
        loadState = 1
        AdLoader.Builder(context, unitId)
            .forNativeAd { ad ->
                loadState = 2
                // nativeAd is set before the listener hears onAdLoaded, so the listener can read
                // it there.
                nativeAd = ad
                listener?.onAdLoaded()
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    // Back to idle, so a later load can try again.
                    loadState = 0
                    listener?.onAdFailedToLoad(error)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
