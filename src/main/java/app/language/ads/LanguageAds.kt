/*
 * Builds an ad loader for the language screen, shows load errors in its native ad view and keeps
 * the loader on the activity.
 */
package app.language.ads

import elvilix.colorcall.privarix.screens.language.LanguageActivity
import com.google.android.gms.ads.LoadAdError
import adloader.AdLoadListener
import g.AdLoaderBuilder
/*
import app.binding.CustomizeThemeViewModel
*/

fun loadAd(activity: LanguageActivity) {
    val builder = AdLoaderBuilder()
    builder.setAdUnitId("ca-app-pub-0000000000000000/0000000000")
    builder.setListener(object : AdLoadListener {
        override fun onAdLoaded() {
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            activity.binding.nativeAdView.showError(error)
        }
    })
    builder.load(activity)
    // Stored after loading starts, so each call replaces the previous loader.
    activity.adLoader = builder
}
