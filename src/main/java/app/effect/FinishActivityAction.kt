/*
 * A no-argument function object that finishes the held activity each time it is called.
 */
package app.effect

import elvilix.colorcall.privarix.screens.effect.customize.CustomizeEffectActivity

// Closes the activity.
class FinishActivityAction(private val activity: CustomizeEffectActivity) : () -> Unit {
    override operator fun invoke() {
        activity.finish()
    }
}
