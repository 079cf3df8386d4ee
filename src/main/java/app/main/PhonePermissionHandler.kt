/*
 * Handles the grant map from a phone permission request by checking the full permission set again
 * rather than reading the map. If every permission is held, the dialer opens. If a rationale is
 * due, an alert is shown and a preference is recorded. Otherwise a dialog explains the refusal.
 */
package app.main

import app.core.hasAllPermissions
import app.core.shouldShowAnyRationale
import app.core.startActivityOf

import app.core.putPref

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dialer.DialerActivity
import elvilix.colorcall.privarix.screens.main.MainActivity
import presets.LevelPresets

class PhonePermissionHandler(private val activity: MainActivity) : Function1<Map<String, Boolean>, Unit> {

    override fun invoke(result: Map<String, Boolean>) {
        val permissions = LevelPresets.phonePermissions

        if (activity.hasAllPermissions(*permissions)) {
            activity.startActivityOf(DialerActivity::class.java)
        } else if (activity.shouldShowAnyRationale(*permissions)) {
            activity.showMessage(activity.getString(R.string.phone_permission_alert))

            // Marks that the rationale case was reached, under
            // pref_key_should_show_phone_rationale.
            activity.putPref("pref_key_should_show_phone_rationale", true)
        } else {
            // Refused for good, whether or not a rationale was shown before: only settings can grant it.
            activity.dialogLazy.value.setMessage(activity.getString(R.string.phone_permission_content))
            activity.dialogLazy.value.show()
        }
    }
}
