/*
 * Handles the phone-permission request by rechecking the permissions rather than reading the
 * returned map. It then takes the first matching outcome: show caller info, show a toast and set
 * the rationale pref, show the explanation dialog, or show a toast alone.
 */
package app.callui

import app.ads.AdGate as ActivityUtils
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.call.CallActivity
import app.core.getPrefBoolean
import app.core.putPref
import presets.LevelPresets

internal class PhonePermissionResultHandler(val activity: CallActivity) :
    (Map<String, Boolean>) -> Unit {
    override fun invoke(permissionMap: Map<String, Boolean>) {
        val strArr = LevelPresets.phonePermissions
        if (ActivityUtils.hasPermissions(activity, strArr)) {
            showCallerInfo(activity)
        } else if (ActivityUtils.shouldShowRationale(activity, strArr)) {
            activity.showToast(activity.getString(R.string.phone_permission_alert))
            activity.putPref("pref_key_should_show_phone_rationale", true)
        } else if (activity.getPrefBoolean("pref_key_should_show_phone_rationale", false)
        ) {
            activity.dialog.value.setMessage(activity.getString(R.string.phone_permission_content))
            activity.dialog.value.show()
        } else {
            activity.showToast(activity.getString(R.string.phone_permission_alert))
        }
    }
}
