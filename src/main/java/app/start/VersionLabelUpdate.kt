/*
 * Runs after the loading bar's fade. It triggers the theme manager's logo animator, builds the
 * version text from a resource prefix and a fixed number, and fades that text in over 500 ms
 * before StoreIconAnimation runs.
 */
package app.start

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.start.StartActivity
import app.core.fadeInUp

class VersionLabelUpdate(private val activity: StartActivity) : () -> Unit {
    override fun invoke() {
        // Restarts the start screen countdown
        activity.themeManager.startLogoAnimator()
        val versionLabel = (activity.getString(R.string.version) + ": 1.1.47")
        activity.binding.tvVersion.text = versionLabel
        activity.binding.tvVersion.fadeInUp(
            duration = 500,
            callback = StoreIconAnimation(activity)
        )
    }
}
