/*
 * Applies a background picked on another screen to the theme being edited, but only when the
 * result is OK and carries data. The background type extra defaults to 0. Type 0 reads an image
 * path and any other type reads a video path. A missing path becomes an empty string, and the path
 * lands in the matching theme field.
 */
package app.customize.theme

import elvilix.colorcall.privarix.screens.customize.CustomizeThemeActivity
import android.app.Activity
import app.launcher.LaunchResult

class ButtonBackgroundResultHandler(private val activity: CustomizeThemeActivity) :
    (LaunchResult) -> Unit {
    override fun invoke(it: LaunchResult) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { data ->
                activity.selectedLayoutIndex =
                    data.getIntExtra("intent_key_button_background_type", 0)

                var path = data.getStringExtra(
                    when (activity.selectedLayoutIndex == 0) {
                        true -> "intent_key_image_path"
                        false -> "intent_key_video_path"
                    }
                )
                if (path == null) {
                    path = ""
                }
                // The local-data flag is copied to the activity before the theme check, so it is
                // set even when no theme settings exist yet.
                activity.isPreviewShown = data.getBooleanExtra("intent_key_local_data", false)

                activity.themeSettings?.let { theme ->
                    theme.backgroundType = activity.selectedLayoutIndex
                    when (theme.backgroundType == 0) {
                        true -> theme.imagePath = path
                        false -> theme.videoPath = path
                    }
                    activity.showBackground(theme)
                }
            }
        }
    }
}
