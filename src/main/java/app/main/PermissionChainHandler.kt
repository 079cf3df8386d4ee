/*
 * When a launched screen returns, checks two permission codes and then the full phone permission
 * set, and ends at the dialer screen, a new permission request or an alert; the result itself is
 * never read.
 */
package app.main

import app.core.hasAllPermissions
import app.core.startActivityOf

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dialer.DialerActivity
import elvilix.colorcall.privarix.screens.main.MainActivity
import androidx.activity.result.ActivityResult
import presets.LevelPresets

class PermissionChainHandler(private val activity: MainActivity) : Function1<ActivityResult, Unit> {

    override fun invoke(result: ActivityResult) {
        // Both codes must pass PermissionHelper.isGranted, or only the permission alert is shown.
        if (permissions.PermissionHelper.isGranted(activity, 10021)
            && permissions.PermissionHelper.isGranted(activity, 10020)
        ) {
            val permissions = LevelPresets.phonePermissions

            // If every phone permission is already held, the dialer opens directly; if any one is
            // missing, the whole set is requested again.
            if (activity.hasAllPermissions(*permissions)) {
/*
                activity.clearDialerState()
*/
                activity.startActivityOf(DialerActivity::class.java)
            } else {
                activity.phonePermissionsLauncher.launch(permissions)
            }
        } else {
            activity.showMessage(activity.getString(R.string.permission_alert))
        }
    }
}
