package app.themeeditor

import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import app.core.show

internal class AvatarBackgroundVisibilityAction(private val activity: ThemeEditorActivity) :
    (Boolean) -> Unit {
    /**
     * The Boolean is ignored, so calling this with false still shows the avatar background.
     */
    override fun invoke(visibility: Boolean) {
        // Shown in every case; the flag is not used
        activity.binding.ivAvatarBackground.show()
    }

}
