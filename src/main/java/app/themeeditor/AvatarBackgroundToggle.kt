/*
 * Selecting shows the avatar background view at once, while deselecting posts ThemeUiRunnable(1,
 * activity) to the main looper, so that work runs later on the UI thread.
 */
package app.themeeditor

import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import android.os.Handler
import android.os.Looper
import app.core.show
import app.customize.theme.ThemeUiRunnable

class AvatarBackgroundToggle(private val activity: ThemeEditorActivity) : (Boolean) -> Unit {

    override fun invoke(isSelected: Boolean) {
        if (isSelected) {
            activity.binding.ivAvatarBackground.show()
        } else {
            Handler(Looper.getMainLooper()).post(ThemeUiRunnable(1, activity))
        }
    }
}
