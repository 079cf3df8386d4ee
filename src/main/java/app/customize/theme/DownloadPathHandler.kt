/*
 * Each path it receives triggers a new request to the view model for the ringtone list of the
 * screen's current preset id.
 */
package app.customize.theme

import elvilix.colorcall.privarix.screens.customize.CustomizeThemeActivity

class DownloadPathHandler(private val activity: CustomizeThemeActivity) : (String) -> Unit {
    override fun invoke(penetrationPath: String) {
        activity.customizeViewModel.getRingtoneListByPresetId(activity.presetId, activity)
    }
}
