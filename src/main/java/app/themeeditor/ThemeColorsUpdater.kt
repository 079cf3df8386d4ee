/*
 * Fills the ringtone sheet from a (number, list) pair, but only while the sheet is visible; an
 * update that arrives while it is hidden is dropped. The sheet is switched to its list state
 * before the items are shown.
 */
package app.themeeditor

import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import app.ringtone.RingtoneSheetHelper
import app.ringtone.isSheetVisible

class ThemeColorsUpdater(
    private val activity: ThemeEditorActivity
) : (Pair<Number, List<*>>) -> Unit {

    override fun invoke(colorsPair: Pair<Number, List<*>>) {
        if (activity.ringtoneSheet.isSheetVisible()) {
            RingtoneSheetHelper.showListState(activity.ringtoneSheet)
            // The Number is truncated to Int.
            val color = colorsPair.first.toInt()
            val ringtones = colorsPair.second
            RingtoneSheetHelper.showRingtones(activity.ringtoneSheet, color, ringtones)
        }
    }
}
