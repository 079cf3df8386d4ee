/*
 * Shows the avatar background when called with true. With false, it posts to the main thread a
 * load of the empty avatar drawable into ivAvatar, and the load's listener,
 * HideAvatarBackgroundAction, then shows the background.
 */
package app.customize.effect

import android.os.Handler
import android.os.Looper
/*
import app.billing.BillingRunnable
*/
import app.core.loadImage
import elvilix.colorcall.privarix.R
import app.core.show

internal class AvatarBackgroundToggle(private val fragment: CustomizeEffectFragment) :
    (Boolean) -> Unit {

    override fun invoke(showLabel: Boolean) {
        if (showLabel) {
            fragment.binding.ivAvatarBackground.show()
        } else {
/*
            Handler(Looper.getMainLooper()).post(BillingRunnable(1, fragment))
*/
            // BillingRunnable's kind 1: the empty avatar, then the background shown.
            Handler(Looper.getMainLooper()).post { fragment.binding.ivAvatar.loadImage(R.drawable.ic_empty_avatar, listener = HideAvatarBackgroundAction(fragment)) }
        }
    }
}
