/*
 * The saved ThemeInfo is never read; the activity's state alone decides what happens after the
 * saved message.
 */
package app.effect

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.effect.customize.CustomizeEffectActivity
import app.privarix.dao.ThemeInfo

// Reports the saved effect, then shows the ad if it is ready or
// closes the screen.
class SaveEffectResultHandler(private val activity: CustomizeEffectActivity) : (ThemeInfo) -> Unit {
    override operator fun invoke(cfg: ThemeInfo) {
        val message = activity.getString(R.string.effect_saved)
        activity.showMessage(message)
        // If the application context is not a ColorCallApplication, only the message appears and
        // the screen stays open.
        if (activity.applicationContext is ColorCallApplication) {
            val applicationContext = activity.applicationContext as ColorCallApplication
            // When the ad is shown, finish is not called here.
            if (applicationContext.bannerAd.isLoaded()) {
                applicationContext.bannerAd.show(activity)
            } else {
                activity.finish()
            }
        }
    }
}
