/*
 * Shows the ringtone sheet's content, then hands the pair's Int and Ringtone list to
 * showRingtones. The Int cast throws if the first value is not an Int.
 */
package app.customize.theme

import elvilix.colorcall.privarix.screens.customize.CustomizeThemeActivity
import app.model.Ringtone
import app.ringtone.RingtoneSheetHelper

class ThemeListUpdater(private val activity: CustomizeThemeActivity) : (Pair<*, *>) -> Unit {
    override fun invoke(pair: Pair<*, *>) {
        RingtoneSheetHelper.showContent(activity.ringtoneSheetViewModel)
        RingtoneSheetHelper.showRingtones(
            activity.ringtoneSheetViewModel,
            pair.first as Int,
            pair.second as List<Ringtone>
        )
    }
}
