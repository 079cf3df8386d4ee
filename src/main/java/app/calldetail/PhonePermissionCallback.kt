/*
 * Runs when an activity launched from the call detail screen returns. It ignores the
 * ActivityResult and re-checks the phone permissions: if they are reported as granted, the dialer
 * opens, otherwise a toast asks for the permission.
 */
package app.calldetail

import app.ads.AdGate as ActivityUtils
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.detail.CallDetailActivity
import elvilix.colorcall.privarix.screens.dialer.DialerActivity
import androidx.activity.result.ActivityResult
import presets.LevelPresets

class PhonePermissionCallback constructor(private val activity: CallDetailActivity) : (ActivityResult) -> Unit {
    override fun invoke(it: ActivityResult) {
        if (ActivityUtils.hasPermissions(
                activity,
                LevelPresets.phonePermissions
            )
        ) {
            ActivityUtils.startActivity(activity = activity, DialerActivity::class.java)

        } else {
            val message = activity.getString(R.string.phone_permission_alert)
            activity.showToast(message)
        }
    }
}
