/*
 * Handles an activity result. Any result code other than RESULT_OK shows the dialer_alert string
 * as a toast. RESULT_OK moves on to checkBackgroundStartPermission for this activity.
 */
package app.themeeditor

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import android.app.Activity
import androidx.activity.result.ActivityResult

class ThemeEditorResultAction(private val activity: ThemeEditorActivity) : (ActivityResult) -> Unit {

    override fun invoke(output: ActivityResult) {

        if (output.resultCode != Activity.RESULT_OK) {
            activity.showToast(activity.getString(R.string.dialer_alert))
        } else {
            checkBackgroundStartPermission(activity)
        }
    }
}
