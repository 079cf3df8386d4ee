/*
 * After a launched screen returns, checks again that both permission codes, 10021 and 10020, are
 * granted. If either is missing, it shows the permission_alert toast. If both are granted and the
 * application context is a ColorCallApplication, it applies the theme; otherwise nothing happens.
 * The result's own code is never read, so the current grant state alone decides.
 */
package app.customize.theme

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.customize.CustomizeThemeActivity
import app.launcher.LaunchResult
import permissions.PermissionHelper

class PermissionResultHandler(private val activity: CustomizeThemeActivity) : (LaunchResult) -> Unit {
    override fun invoke(it: LaunchResult) {
        when (PermissionHelper.hasPermission(activity, 10021) && PermissionHelper.hasPermission(activity, 10020)) {
            true -> {
                when (activity.applicationContext is ColorCallApplication) {
                    true -> {
                        val application = activity.applicationContext as ColorCallApplication
                        activity.applyTheme()
                    }

                    false -> {
                        // Do nothing
                    }
                }

            }

            false -> activity.toast(activity.getString(R.string.permission_alert))
        }
    }
}
