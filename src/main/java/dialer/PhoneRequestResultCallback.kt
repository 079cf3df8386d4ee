/*
 * Handles the return from a phone-permission screen. If the permissions are now granted,
 * DialerActivity is restarted through restartActivity; otherwise the alert shows and the activity
 * finishes.
 */
package dialer

import app.ads.AdGate as ActivityUtils
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dialer.DialerActivity
import app.core.restartActivity
import presets.LevelPresets
import androidx.activity.result.ActivityResult

class PhoneRequestResultCallback(val activity: DialerActivity) : (ActivityResult) -> Unit {
    override fun invoke(it: ActivityResult) =
        if (ActivityUtils.hasPermissions(activity, LevelPresets.phonePermissions)) {
            ActivityUtils.restartActivity(activity, DialerActivity::class.java)
        } else {
            activity.showMessage(activity.getString(R.string.phone_permission_alert))
            activity.finish()
        }
}
