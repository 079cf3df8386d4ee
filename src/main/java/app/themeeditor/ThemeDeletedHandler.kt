/*
 * Closes the editor after a theme deletion. It dismisses the delete dialog and shows a
 * confirmation. Result code 108 is set only for a non-null theme, and the activity finishes either
 * way.
 */
package app.themeeditor

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import app.privarix.dao.ThemeInfo
import dialogs.deletetheme.DeleteThemeDialog

class ThemeDeletedHandler(
    private val activity: ThemeEditorActivity
) : (ThemeInfo?) -> Unit {

    override fun invoke(theme: ThemeInfo?) {
        (activity.premiumDialog.value as DeleteThemeDialog).dismiss()
        activity.showMessage(activity.getString(R.string.theme_deleted))
        if (theme != null) {
            activity.setResult(108)
        }
        activity.finish()
    }
}
