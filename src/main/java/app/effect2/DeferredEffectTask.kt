/*
 * A Runnable that gives an EffectView the application's configValue as its key and the supplied
 * effect setting, then starts its animation.
 */
package app.effect2

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.screens.effect.customize.CustomizeEffectActivity
import elvilix.effects.EffectView
import effects.EffectSetting

class DeferredEffectTask(
    private val effectView: EffectView,
    private val activity: CustomizeEffectActivity,
    private val effectSettings: EffectSetting

) : Runnable {
    override fun run() {
        with(effectView) {
            key = (activity.application as ColorCallApplication).configValue
            effectSetting = (
                effectSettings
            )
            // This runs last, so the animation starts with the key and setting already in place.
            startAnimation()
        }
    }
}
