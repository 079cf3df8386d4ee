/*
 * Reacts to an avatar load result: success reveals the avatar background at once, and failure
 * falls back to a placeholder avatar first.
 */
package app.customize.theme

import elvilix.colorcall.privarix.screens.customize.CustomizeThemeActivity
import android.os.Handler
import android.os.Looper
import app.binding.CallDetailBaseBinding
import app.core.show
import kotlin.jvm.internal.Lambda

class AvatarVisibilityCallback(val activity: CustomizeThemeActivity) :
    Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(loaded: Boolean) {
        if (loaded) {
            show(activity.bindingAs<CallDetailBaseBinding>().ivAvatarBackground)
        } else {
            // Posted to the main looper, where the kind-0 runnable loads the empty-avatar drawable
            // and shows the background once that load finishes.
            Handler(Looper.getMainLooper()).post(
                MultiRunnable(
                    0,
                    activity
                )
            )
        }
    }
}
