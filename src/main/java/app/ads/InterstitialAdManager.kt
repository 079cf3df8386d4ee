package app.ads

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import app.ui.BaseActivity

class InterstitialAdManager {
    fun load(context: Context) {
        // Only start a load when idle (0 = idle, 1 = loading, 2 = loaded).
        if (loadState == 0) {
            // The state is set to loading before any callback can run, so repeated calls do not
            // start a second request.
            loadState = 1
            val builder = AdRequest.Builder()
            val request: AdRequest = builder.build()
            val applicationContext = context.applicationContext
            val unitId = adUnitId
            val callback = object : RewardedAdLoadCallback() {

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // On failure the state returns to idle and the stale ad is cleared, so a later
                    // load call can retry.
                    loadState = 0
                    loadedAd = null
                    listener?.onAdFailed()
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    loadedAd = ad
                    // The ad is stored before the state becomes 2, so anything that sees loaded
                    // also finds a non-null ad.
                    loadState = 2
                    ad.setFullScreenContentCallback(PlaybackCallback(this@InterstitialAdManager))
                    listener?.onAdOpened()
                }
            }
            RewardedAd.load(applicationContext, unitId, request, callback)
        }
    }

    fun show(activity: BaseActivity<*>) {

        // The show listener (AdListener kind 0, inlined: its other kind waits on app.nativecrash/notifier) resets the state to idle and reloads once a reward is earned.
        loadedAd?.show(
            activity,
            { loadState = 0; listener?.onRewardEarned(); load(activity.applicationContext) })
            ?: run {
            // This runs when no ad has loaded yet.
            listener?.onAdNotAvailable()
        }
    }

    /** The names the daily-reward screen and Main read: the load state (0 idle, 1 loading, 2 loaded), show and load. */
    var state: Int
        get() = loadState
        set(value) { loadState = value }
    fun showAd(activity: BaseActivity<*>) = show(activity)
    fun loadAd(context: Context) = load(context)

    @JvmField var loadedAd: RewardedAd? = null
    @JvmField var loadState: Int = 0
    fun isLoaded() = loadState == 2
    /** The names Main's effect preload and the effect introduction use. A failed load goes back to idle (0), so no state is "failed" apart from idle. */
    fun isIdle() = loadState == 0
    fun isFailed() = false
    fun isAdLoaded() = isLoaded()
    var adListener: AdEventListener?
        get() = listener
        set(value) { listener = value }
    @JvmField var listener: AdEventListener? = null
    /**
     * Load passes this value to the load request.
     */
    var adUnitId: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
}
