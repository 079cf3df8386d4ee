/*
 * Ignores its Boolean result; shows the ad manager's ready ad, whose callback loads the next one,
 * or else loads one.
 */
package app.language.ads

import elvilix.colorcall.privarix.screens.language.LanguageActivity

class LanguageAdsPermissionHandler(
    val activity: LanguageActivity
) : Function1<Boolean, Unit> {

    override fun invoke(result: Boolean) {
        if (activity.adManager.isReady()) {
            activity.adManager.show(activity, LanguageAdsShowListener(activity))
        } else {
            loadAd(activity)
        }
    }

}
