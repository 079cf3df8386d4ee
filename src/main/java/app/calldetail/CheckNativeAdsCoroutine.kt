/*
 * Sets up the call detail screen's native ad slot. checkLoadAdmobNativeAds hides the ad view for
 * purchasers and otherwise starts the ads SDK with a callback built for the activity.
 * loadNativeAds attaches a listener to the application's shared loader. It starts a load only when
 * the loader is neither loading nor loaded. A failed load replaces the container's content with a
 * cross-promotion layout whose parts open a store page, and a successful load binds the loader's
 * native ad into the existing view; both paths first check that the activity is still alive.
 */
package app.calldetail

import com.google.android.gms.ads.LoadAdError
import adloader.AdLoadListener
import com.google.android.gms.ads.MobileAds
import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.detail.CallDetailActivity
import app.core.loadImage
import app.core.withMainContext
import app.core.hide
import app.databinding.NativeAdCrossBinding
import billing.BillingPrefs

/**
 * Hides the native ad view when [BillingPrefs.isPurchased] is true; otherwise
 * passes a [NativeAdLoadCallback] to the ads SDK initialization.
 */
    suspend fun checkLoadAdmobNativeAds(activity: CallDetailActivity) {
        // The purchase check runs on the caller's coroutine context; only the view change is moved
        // to the main thread.
        if (BillingPrefs.isPurchased(activity)) {
            // Purchased — hide the native ad view.
            withMainContext {
                hide(activity.binding.nativeAdView)
            }
        } else {

            val ctx = activity.applicationContext
            MobileAds.initialize(ctx, NativeAdLoadCallback(activity, 0))
        }
}

/**
 * Registers a listener on the application's ad loader and starts a load
 * unless one is already loading (1) or loaded (2).
 */
fun loadNativeAds(activity: CallDetailActivity) {
    // If the application is not the app's own Application class, there is no shared loader, so
    // nothing is registered or loaded.
    if (activity.applicationContext is ColorCallApplication) {
        val app = activity.applicationContext as ColorCallApplication
        val loader = app.rewardedInterstitialAdLazy.value

        loader.setListener(object : AdLoadListener {
            override fun onAdFailedToLoad(error: LoadAdError) {

                // Show the cross-promotion layout instead of an ad.
                if (activity.isAlive) {
                    val ad_layout = NativeAdCrossBinding.inflate(activity.layoutInflater, activity.binding.adContainer)
                    activity.binding.adContainer.removeAllViews()
                    activity.binding.adContainer.addView(ad_layout.root)

                    ad_layout.tvCta.setOnClickListener(DetailClickListener(0, activity))
                    ad_layout.layoutMedia.setOnClickListener(DetailInputClickListener(0, activity))
                    ad_layout.layoutHeader.setOnClickListener(DetailDialogClickListener(0, activity))
                    ad_layout.ivScreenshotOne.loadImage(R.drawable.cross_ss1)
                    ad_layout.ivScreenshotTwo.loadImage(R.drawable.cross_ss2)
                    ad_layout.ivScreenshotThree.loadImage(R.drawable.cross_ss3)
                    ad_layout.ivIcon.loadImage(R.drawable.cross_icon)
                }
            }

            override fun onAdLoaded() {
                if (activity.isAlive) {
                    loader.nativeAd?.let { activity.binding.nativeAdView.bindNativeAd(it) }
                }
            }

        })
        // State 1 means loading and 2 means loaded, so calling this again while a load is in
        // flight or after one succeeded does not start another load.
        if (loader.loadState != 1 && loader.loadState != 2) {
            loader.load(activity.applicationContext)
        }

    }
}
