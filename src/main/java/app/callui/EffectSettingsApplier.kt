/*
 * Starts the call screen's effect animation from a loaded EffectInfo. It builds an EffectSetting
 * from the object number, effect key and color, gives the effect view the application's
 * configValue as its key, then starts the view.
 */
package app.callui

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.screens.call.CallActivity
import app.binding.CallScreenBinding
import app.privarix.dao.EffectInfo
import effects.EffectSetting

class EffectSettingsApplier(private val activity: CallActivity) : (EffectInfo?) -> Unit {
    override fun invoke(m: EffectInfo?) {
        // A null info does nothing, and so does an application context that is not
        // ColorCallApplication, because configValue is read from it.
        m?.let { me1->
            if (activity.applicationContext is ColorCallApplication) {
                val modelFrom = EffectSetting(
                    me1.objectNumber,
                    me1.effectKey,
                    me1.color
                )
                val o = activity.binding as CallScreenBinding
                val effectViewBinding = o.effectView
                val colorEffectController =
                    (activity.applicationContext as ColorCallApplication).configValue
                effectViewBinding.key = colorEffectController
                effectViewBinding.effectSetting = modelFrom
                effectViewBinding.startAnimation()
            }
        }
    }
}
