/*
 * Callback that ignores its Boolean result and starts a new language-screen ad load.
 */
package app.language.ads

import elvilix.colorcall.privarix.screens.language.LanguageActivity

class LanguageAdsRetry(val activity: LanguageActivity) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        loadAd(activity)
    }
}
