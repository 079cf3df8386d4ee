/*
 * Callback given to the ad manager's show; whatever its result, it loads the next ad.
 */
package app.language.ads

import elvilix.colorcall.privarix.screens.language.LanguageActivity

class LanguageAdsShowListener(val activity: LanguageActivity) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        loadAd(activity)
    }
}
