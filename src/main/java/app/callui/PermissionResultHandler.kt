/*
 * Handles an activity result by rechecking the LevelPresets phone permissions instead of reading
 * the result: if ActivityUtils.hasPermissions accepts them, caller info is shown; otherwise an
 * alert toast appears.
 */
package app.callui

import app.ads.AdGate as ActivityUtils
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.call.CallActivity
import androidx.activity.result.ActivityResult
import presets.LevelPresets

internal class PermissionResultHandler(val activity: CallActivity) :
    ((ActivityResult) -> Unit) {
    override fun invoke(activityResult: ActivityResult) {
        if (ActivityUtils.hasPermissions(
                activity, LevelPresets.phonePermissions
            )
        ) {
            showCallerInfo(activity)
        } else {
            activity.showToast(activity.getString(R.string.phone_permission_alert))
        }
    }
}
