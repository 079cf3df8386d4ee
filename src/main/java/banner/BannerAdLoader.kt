package banner

import android.app.Activity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/**
 * A screen's banner for one ad unit: with [autoLoad] on, [load] requests a banner and [adListener]
 * hears whether none came.
 */
class BannerAdLoader {
    var autoLoad = false
    var adListener: AdListener? = null
    private var unitId = ""

    fun setAdUnitId(adUnitId: String) {
        unitId = adUnitId
    }

    fun load(activity: Activity) {
        // With autoLoad off, load does nothing and the listener never hears anything.
        if (!autoLoad) return
        // Each call builds a new AdView; it isn't added to any layout here.
        val adView = AdView(activity)
        adView.setAdSize(AdSize.BANNER)
        adView.setAdUnitId(unitId)
        adListener?.let { adView.setAdListener(it) }
        adView.loadAd(AdRequest.Builder().build())
    }
}
