package app.ads

import adcore.AdFailure
import adcore.AdLoadRequest
import adrequest.ManagedAdRequest
import adsdk.AdFlagStore
import adutil.AdExecutors
import adutil.AdLog
import android.content.Context
import checks.Checks
import com.google.android.gms.internal.ads.io
import com.google.android.gms.internal.ads.n40
import com.google.android.gms.internal.ads.wp
import com.google.android.gms.internal.ads.yn
import rewarded.BackgroundLoadTask
import rewarded.RewardedAdHandle
import rewarded.RewardedLoadCallback
import app.ui.BaseActivity

class InterstitialAdManager {
    fun load(context: Context) {
        // Only start a load when idle (0 = idle, 1 = loading, 2 = loaded).
        if (loadState == 0) {
            // The state is set to loading before any callback can run, so repeated calls do not
            // start a second request.
            loadState = 1
            val builder = ManagedAdRequest.Builder()
            val request: AdLoadRequest = ManagedAdRequest(builder)
            val applicationContext = context.applicationContext
            val unitId = adUnitId
            val callback = object : RewardedLoadCallback() {

                override fun onFailed(error: AdFailure) {
                    // On failure the state returns to idle and the stale ad is cleared, so a later
                    // load call can retry.
                    loadState = 0
                    loadedAd = null
                    listener?.onLoadFailed()
                }

                override fun onLoaded(ad: RewardedAdHandle) {
                    loadedAd = ad
                    // The ad is stored before the state becomes 2, so anything that sees loaded
                    // also finds a non-null ad.
                    loadState = 2
                    ad.setContentCallback(PaidEventListener(this@InterstitialAdManager))
                    listener?.onLoaded()
                }
            }
            // These checks run after loadState is already 1, so if one throws, the manager stays
            // stuck in loading.
            Checks.checkNotNull(applicationContext, "Context cannot be null.")
            Checks.checkNotNull(unitId, "AdUnitId cannot be null.")
            Checks.checkMainThread("#008 Must be called on the main UI thread.")
            io.a(applicationContext)
            if (wp.k.d() as Boolean) {
                val flag: yn = io.ia
                if (AdFlagStore.current.reader.read(flag) as Boolean) {
                    AdLog.log("Loading on background thread")
                    // The background task receives the same callback, so the state fields may be
                    // written off the main thread.
                    AdExecutors.background.execute(
                        BackgroundLoadTask(applicationContext, unitId, request, callback, 0)
                    )
                    // Returning here skips the UI-thread load below, so only one request is made.
                    return
                }
            }
            AdLog.log("Loading on UI thread")
            n40(applicationContext, unitId).e(request.params, callback)
        }
    }

    fun show(activity: BaseActivity<*>) {

        // The show listener resets the state to idle and reloads once a reward is earned.
        loadedAd?.show(
            activity,
            AdListener(this, 0, activity))
            ?: run {
            // This runs when no ad has loaded yet.
            listener?.onShowUnavailable()
        }
    }

    var loadedAd: RewardedAdHandle? = null
    var loadState: Int = 0
    var listener: AdEventListener? = null
    /**
     * Load passes this value to the non-null check and then to the load request.
     */
    var adUnitId: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
}
