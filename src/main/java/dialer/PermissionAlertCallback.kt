/*
 * Runs on the result from the special-permission screen. When both ops are granted it requests the
 * phone permissions still missing; otherwise it shows the permission alert and leaves the activity
 * open.
 */
package dialer

import app.ads.AdGate as ActivityUtils
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dialer.DialerActivity
import permissions.PermissionHelper
import presets.LevelPresets
import androidx.activity.result.ActivityResult

class PermissionAlertCallback(val activity: DialerActivity) : (ActivityResult) -> Unit {
    override fun invoke(it: ActivityResult) {
        if (PermissionHelper.checkOp(activity, 10021) && PermissionHelper.checkOp(activity, 10020)) {
            // If the permissions are already granted, nothing is launched.
            if (!ActivityUtils.hasPermissions(activity, LevelPresets.phonePermissions)) {
                activity.phonePermissionsLauncher.launch(LevelPresets.phonePermissions)
            }
        } else {
            activity.showMessage(activity.getString(R.string.permission_alert))
        }
    }
}
