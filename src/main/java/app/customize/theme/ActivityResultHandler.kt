/*
 * Applies a button animation chosen on another screen to the theme being edited. An OK result that
 * carries data has its animation name matched against the preset animations, and the match is
 * stored in the theme settings and played. Any other result, missing data or unset theme settings
 * leave everything as it was.
 */
package app.customize.theme

import elvilix.colorcall.privarix.screens.customize.CustomizeThemeActivity
import android.app.Activity
import app.core.launchOnUi
import app.core.runOnMain
import app.launcher.LaunchResult
import presets.LevelPresets

class ActivityResultHandler(private val activity: CustomizeThemeActivity) : (LaunchResult) -> Unit {

    override fun invoke(it: LaunchResult) {
        when (it.resultCode == Activity.RESULT_OK) {
            true -> {
                it.data?.let { data ->
                    launchOnUi(activity) {
                        activity.themeSettings?.let { theme ->
                            val buttonAnimationType =
                                data.getStringExtra("intent_key_button_anim") ?: ""
                            LevelPresets.buttonAnimations.forEach { techniques ->
                                if (techniques.toString() == buttonAnimationType) {
                                    theme.buttonAnimationType = techniques
                                    runOnMain {
                                        activity.playButtonAnimation(techniques)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            false -> {
            }
        }
    }
}
