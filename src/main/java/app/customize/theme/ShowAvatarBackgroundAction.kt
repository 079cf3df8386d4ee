/*
 * Callback for the placeholder avatar load that shows the avatar background whatever the result,
 * because the loaded flag is ignored.
 */
package app.customize.theme

import elvilix.colorcall.privarix.screens.customize.CustomizeThemeActivity
import app.binding.CallDetailBaseBinding
import app.core.show
import kotlin.jvm.internal.Lambda

class ShowAvatarBackgroundAction(val activity: CustomizeThemeActivity) :
    Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(loaded: Boolean) {
        show(activity.bindingAs<CallDetailBaseBinding>().ivAvatarBackground)
    }
}
