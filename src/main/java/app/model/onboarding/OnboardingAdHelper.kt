
/*
 * Starts an ad load for the onboarding screen and keeps the builder on activity.adController. A
 * success does nothing, and a failure shows the error in the activity's binding, which must be a
 * NativeAdPagerBinding or the cast throws. The object only forwards to the top-level function.
 */
package app.model.onboarding

import elvilix.colorcall.privarix.screens.onboarding.OnboardingActivity
import app.binding.NativeAdPagerBinding
import com.google.android.gms.ads.LoadAdError
import adloader.AdLoadListener
import g.AdLoaderBuilder

fun loadInterstitial(activity: OnboardingActivity) {
    val builder = AdLoaderBuilder()
    builder.setAdUnitId("ca-app-pub-0000000000000000/1111111111")
    builder.setListener(object : AdLoadListener {
        override fun onAdLoaded() {}
        override fun onAdFailedToLoad(error: LoadAdError) {
            val binding = activity.binding as NativeAdPagerBinding
            binding.adView.showError(error)
        }
    })
    builder.load(activity)
    activity.adController = builder
}

/** The onboarding screen's name for [loadInterstitial]. */
object OnboardingAdHelper {
    fun loadInterstitial(activity: OnboardingActivity) = app.model.onboarding.loadInterstitial(activity)
}
