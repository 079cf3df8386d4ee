package f

import ads.ShowListener
import ads.ThemeConverters
import app.dispatch.AdInfo
import app.dispatch.LoadError
import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * One full-screen ad unit of the application (set up with its unit id): loads an ad, shows it on
 * an activity and reports to [callback] and [listener]; with no ad to show, or one that fails to
 * show, the callback hears onAdSkipped.
 */
class AdUnitBuilder {
    private var unitId = ""
    private var ad: AppOpenAd? = null
    private var loading = false
    private var showing = false
    var callback: ThemeConverters? = null
    var listener: ShowListener? = null

    fun setAdUnitId(adUnitId: String) {
        unitId = adUnitId
    }

    fun isLoading() = loading
    fun isAdAvailable() = ad != null
    fun isAdShowing() = showing
    fun isReady() = isAdAvailable()
    fun show(activity: Activity) = showAd(activity)
    /** The load state as the account screen reads it: 0 idle, 1 loading, 2 loaded, 4 showing (InterstitialAdManager's values). */
    val state get() = if (showing) 4 else if (ad != null) 2 else if (loading) 1 else 0

    fun loadAd(context: Context) {
        if (loading || ad != null) return
        loading = true
        AppOpenAd.load(context, unitId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(loaded: AppOpenAd) {
                loading = false
                ad = loaded
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                loading = false
            }
        })
    }

    fun showAd(activity: Activity) {
        val current = ad ?: return run { callback?.onAdSkipped() }
        current.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                showing = true
                callback?.onAdShown()
                listener?.onShown(AdInfo(unitId))
            }

            override fun onAdDismissedFullScreenContent() {
                showing = false
                ad = null
                callback?.onAdHidden()
                listener?.onDismissed()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                ad = null
                callback?.onAdSkipped()
                listener?.onFailed(LoadError(error.code, error.message))
            }
        })
        current.show(activity)
    }
}
