/*
 * Handles a phone permission request on the call detail screen by re-checking permissions rather
 * than reading the result map. Granted permissions open the dialer. A denial the system still
 * allows explaining shows a toast and sets a stored flag. A denial without rationale shows the
 * activity's dialog only if that flag was set before, otherwise just the toast.
 */
package app.calldetail

import app.ads.AdGate as ActivityUtils
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.detail.CallDetailActivity
import elvilix.colorcall.privarix.screens.dialer.DialerActivity
import app.core.getPrefBoolean
import app.core.putPref
import presets.LevelPresets

class PhonePermissionRationaleCallback constructor(private val activity: CallDetailActivity) : (Map<String, Boolean>) -> Unit {
    override fun invoke(it: Map<String, Boolean>) {
        if (ActivityUtils.hasPermissions(activity, LevelPresets.phonePermissions)) {
            ActivityUtils.startActivity(activity = activity, DialerActivity::class.java)
        } else if (ActivityUtils.shouldShowRationale(activity, LevelPresets.phonePermissions)) {
            val message = activity.getString(R.string.phone_permission_alert)
            activity.showToast(message)
            // The flag distinguishes a later denial without rationale from a first request, where
            // shouldShowRationale is also false.
            activity.putPref("pref_key_should_show_phone_rationale", true)
        } else {
            val phoneRationaleShown = activity.getPrefBoolean("pref_key_should_show_phone_rationale", false)
            if (phoneRationaleShown) {
                // The dialog is shown only while the activity is alive and its fragment state is
                // not saved, so nothing appears during teardown.
                if (activity.isAlive() && !activity.supportFragmentManager.isStateSaved) {
                    activity.dialog.setMessage(activity.getString(R.string.phone_permission_content))
                    activity.dialog.show()
                }
            } else {
                val message = activity.getString(R.string.phone_permission_alert)
                activity.showToast(message)
            }
        }
    }
}
