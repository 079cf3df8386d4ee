/*
 * Plays loaded effect info in the editor's effect preview. It builds an EffectSetting from the
 * object number, effect key and color. It gives that setting to the effect view, with the
 * application's config value as key, and then starts the animation.
 */
package app.themeeditor

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import app.privarix.dao.EffectInfo
import effects.EffectSetting

class EffectSettingsUpdater(
    private val activity: ThemeEditorActivity
) : (EffectInfo?) -> Unit {

    override fun invoke(effectInfo: EffectInfo?) {
        // Null info, or an application context of another type, leaves the preview unchanged.
        if (effectInfo != null && activity.applicationContext is ColorCallApplication) {
            val application = activity.applicationContext as ColorCallApplication
            val effectSetting = EffectSetting(effectInfo.objectNumber, effectInfo.effectKey, effectInfo.color)
            with(activity.binding.effectView) {
                key = application.configValue
                this.effectSetting = effectSetting
                startAnimation()
            }
        }
    }
}
