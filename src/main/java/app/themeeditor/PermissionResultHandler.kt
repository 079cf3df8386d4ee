/*
 * Runs when a launched activity returns. The ActivityResult itself is ignored, and only the
 * current state of permission codes 10021 and 10020 decides the outcome. If both are granted,
 * theme rewards are granted; otherwise the permission alert is shown.
 */
package app.themeeditor

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import androidx.activity.result.ActivityResult
import app.utils.PermissionHelper

class PermissionResultHandler(
    private val activity: ThemeEditorActivity
) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        if (PermissionHelper.isGranted(activity, 10021) && PermissionHelper.isGranted(activity, 10020)) {
            // Rewards are granted only when the application context is a ColorCallApplication;
            // with any other type nothing happens.
            if (activity.applicationContext is ColorCallApplication) {
                val application = activity.applicationContext as ColorCallApplication
                grantThemeRewards(activity)
            }
        } else {
            activity.showMessage(activity.getString(R.string.permission_alert))
        }
    }
}
