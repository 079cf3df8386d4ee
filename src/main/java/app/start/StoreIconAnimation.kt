/*
 * Fades the store icon in upward over 500 ms; no callback follows.
 */
package app.start

import elvilix.colorcall.privarix.screens.start.StartActivity
import app.core.fadeInUp

class StoreIconAnimation(private val activity: StartActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.ivStoreIcon.fadeInUp(
            duration = 500,
            callback = null
        )
    }
}
