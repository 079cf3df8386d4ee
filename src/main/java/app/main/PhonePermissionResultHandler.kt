/*
 * Runs when a launched screen returns and checks every phone permission again without reading the
 * result code: if all are held the dialer opens, otherwise the phone permission alert is shown.
 */
package app.main

import app.core.hasAllPermissions
import app.core.startActivityOf

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dialer.DialerActivity
import elvilix.colorcall.privarix.screens.main.MainActivity
import androidx.activity.result.ActivityResult
import presets.LevelPresets

class PhonePermissionResultHandler(private val activity: MainActivity) : Function1<ActivityResult, Unit> {

    override fun invoke(result: ActivityResult) {
        val permissions = LevelPresets.phonePermissions

        // Missing even one permission in the set counts as refused.
        if (activity.hasAllPermissions(*permissions)) {
            activity.startActivityOf(DialerActivity::class.java)
        } else {
            activity.showMessage(activity.getString(R.string.phone_permission_alert))
        }
    }
}
