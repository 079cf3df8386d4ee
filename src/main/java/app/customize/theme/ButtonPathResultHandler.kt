/*
 * Takes the accept and reject button images chosen on another screen and applies them. On an OK
 * result with data, both paths are stored on the activity, each one empty if its extra is missing.
 * They are then copied into the theme settings and the buttons are reloaded.
 */
package app.customize.theme

import elvilix.colorcall.privarix.screens.customize.CustomizeThemeActivity
import android.app.Activity
import app.launcher.LaunchResult

class ButtonPathResultHandler(private val activity: CustomizeThemeActivity) : (LaunchResult) -> Unit {
    override fun invoke(it: LaunchResult) {
        when (it.resultCode == Activity.RESULT_OK) {
            true -> {
                it.data?.let { data ->
                    activity.buttonAcceptPath =
                        data.getStringExtra("intent_key_button_accept_path") ?: ""
                    activity.buttonRejectPath =
                        data.getStringExtra("intent_key_button_reject_path") ?: ""

                    // The activity keeps the paths even when no theme settings exist yet; only the
                    // reload needs them.
                    activity.themeSettings?.let { theme ->
                        theme.buttonAcceptPath = activity.buttonAcceptPath
                        theme.buttonRejectPath = activity.buttonRejectPath
                        activity.loadButtons(theme)
                    }
                }
            }

            false -> {
            }
        }
    }
}
