/*
 * On receiving a ringtones JSON string, starts RingtoneListLoader for the activity's current
 * themeId on the view model's IO scope; the string itself is not passed on.
 */
package app.themeeditor

import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import app.core.launchOnIO

class ThemeIdHandler(
    private val activity: ThemeEditorActivity
) : (String) -> Unit {

    override fun invoke(ringtonesJson: String) {
        val viewModel = activity.editorViewModel
        val themeId = activity.themeId
        viewModel.launchOnIO(RingtoneListLoader(themeId, viewModel, activity))
    }
}
