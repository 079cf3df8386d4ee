/*
 * Handles a launched screen's result. An OK result goes on to checkPermissionsThenApply on the
 * activity, and any other result only shows the dialer_alert string as a toast.
 */
package app.customize.theme

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.customize.CustomizeThemeActivity
import android.app.Activity
import app.launcher.LaunchResult

class DialerResultHandler(private val activity: CustomizeThemeActivity) : (LaunchResult) -> Unit {
    override fun invoke(it: LaunchResult) {
        when (it.resultCode == Activity.RESULT_OK) {
            true -> {
                activity.checkPermissionsThenApply()
            }

            false -> activity.toast(activity.getString(R.string.dialer_alert))
        }
    }
}
