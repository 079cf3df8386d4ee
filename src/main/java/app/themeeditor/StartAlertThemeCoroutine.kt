/*
 * Previews the alert effects for the theme being edited. The theme comes from themeId when it is
 * above -1 and found in the repository, and otherwise createRandomTheme supplies one. For each of
 * ringtone, flash and vibration whose sheet is enabled, the sheet's current selection is used, or
 * the theme's stored value when nothing is selected.
 */
package app.themeeditor

import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import app.flash.FlashController
import app.player.RingtonePlayer
import app.utils.createRandomTheme
import vibration.VibrationController

fun startAlertTheme(activity: ThemeEditorActivity) {
    val theme = activity.themeId
        .takeIf { it > -1L }
        ?.let { activity.getThemeRepository().getTheme(it) }
        ?: createRandomTheme()

    if (activity.getRingtoneSheet().enabled) {
        val selected = activity.getRingtoneSheet().selection.current()
        if (selected != null) {
            RingtonePlayer.playRingtone(activity, selected.path) { RingtonePlayer.startPlayback() }
        } else {
            // A theme with an empty ringtonePath falls back to the bundled mystic_call asset.
            val path = theme.ringtonePath.ifEmpty { "file:///android_asset/ringtones/mystic_call.mp3" }
            RingtonePlayer.playRingtone(activity, path) { RingtonePlayer.startPlayback() }
        }
    }

    if (activity.getFlashSheet().enabled) {
        val selected = activity.getFlashSheet().selection.current()
        if (selected != null) {
            FlashController.startFlash(selected.flashType)
        } else {
            FlashController.startFlash(theme.flashType)
        }
    }

    if (activity.getVibrateSheet().enabled) {
        val selected = activity.getVibrateSheet().selection.current()
        if (selected != null) {
            VibrationController.vibrate(selected.vibrateType)
        } else {
            VibrationController.vibrate(theme.vibrateType)
        }
    }
}
