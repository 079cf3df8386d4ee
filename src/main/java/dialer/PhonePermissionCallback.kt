/*
 * Receives the grant map but decides from a fresh permission check instead of the map. When
 * granted, it places the call only if callNumber started the request. When denied, it either shows
 * the alert, records a pref and closes, or opens a settings dialog that cannot be cancelled.
 */
package dialer

import app.ads.AdGate as ActivityUtils
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dialer.DialerActivity
import app.core.getPrefBoolean
import app.core.putPref
import presets.LevelPresets

class PhonePermissionCallback(val activity: DialerActivity) : (Map<String, @JvmSuppressWildcards Boolean>) -> Unit {
    override fun invoke(it: Map<String, @JvmSuppressWildcards Boolean>) {
        if (ActivityUtils.hasPermissions(activity, LevelPresets.phonePermissions)) {
            // Without this flag, a grant from a launch elsewhere, e.g. in
            // requestBackgroundPermissions, does not start a call.
            if (activity.phonePermissionRequested) {
                placeCall2(activity)
            }
        } else {
            val handleAlert = {
                activity.showMessage(activity.getString(R.string.phone_permission_alert))
                activity.putPref("pref_key_should_show_phone_rationale", true)
                activity.finish()
            }
            // This branch sets the pref that the else branch later reads to show the extra alert.
            if (ActivityUtils.shouldShowRationale(activity, LevelPresets.phonePermissions)) {
                handleAlert()
            } else {
                // After a rationale was once shown, the alert shows again.
                if (activity.getPrefBoolean("pref_key_should_show_phone_rationale", false))
                    activity.showMessage(activity.getString(R.string.phone_permission_alert))
                activity.permissionSettingsDialog.value.apply {
                    setCancelable(false)
                    setMessage(this@PhonePermissionCallback.activity.getString(R.string.phone_permission_content))
                    show()
                }
            }
        }
    }
}
