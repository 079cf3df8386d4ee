/*
 * Starts a background download for the editor, picking imagePath when buttonBackgroundType is 0
 * and videoPath for any other value.
 */
package app.themeeditor

import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity

class ApplyCurrentSelection(private val activity: ThemeEditorActivity) : () -> Unit {

    override fun invoke() {
        activity.editorViewModel.downloadBackground(
            activity,
            if (activity.buttonBackgroundType == 0) activity.imagePath else activity.videoPath
        )
    }
}
