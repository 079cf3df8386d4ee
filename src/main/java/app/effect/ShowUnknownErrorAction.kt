/*
 * A function object that reads the unknown error string from the activity's resources and passes
 * it to showMessage.
 */
package app.effect

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.effect.customize.CustomizeEffectActivity

// Shows the unknown error message.
class ShowUnknownErrorAction(private val activity: CustomizeEffectActivity) : () -> Unit {
    override operator fun invoke() {
        val message = activity.getString(R.string.unknown_error)
        activity.showMessage(message)
    }
}
