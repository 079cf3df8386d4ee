package app.customize.effect

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.screens.effect.customize.CustomizeEffectActivity
import elvilix.effects.EffectView
/*
import com.google.firebase.perf.session.gauges.GaugeManager
*/
import effects.EffectSetting
/*
import nj.ProcessState
*/

/**
 * Runs one of two tasks chosen by id; f, s and t are cast per task, so the types must match id.
 */
internal class TaskRunner(
    private val f: Any?,
    private val s: Any?,
    private val t: Any?,
    private val id: Int
) : Runnable {

    override fun run() {
        when (id) {
            0 -> {
                val effectView = f as EffectView
                val activity = s as CustomizeEffectActivity
                val setting = t as EffectSetting

                (activity.application as ColorCallApplication).apply {
                    // The key comes from the application's configValue and is set before the
                    // setting and start.
                    effectView.key = configValue
                    effectView.effectSetting = setting
                    effectView.startAnimation()
                }
            }
            else -> {
                // Every id other than 0 lands here.
/*
                GaugeManager.d(f as GaugeManager, s as String, t as ProcessState)
*/
            }
        }
    }
}
