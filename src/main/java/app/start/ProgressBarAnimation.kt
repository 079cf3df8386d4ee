/*
 * Fades the loading bar in upward over 250 ms, then runs VersionLabelUpdate to continue the start
 * screen sequence.
 */
package app.start

import elvilix.colorcall.privarix.screens.start.StartActivity
import app.core.fadeInUp

class ProgressBarAnimation(private val activity: StartActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.loadingBar.fadeInUp(
            duration = 250,
            callback = VersionLabelUpdate(activity),
        )
    }
}
