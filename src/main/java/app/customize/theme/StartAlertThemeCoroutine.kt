/*
 * Starts a preview of the alert for the theme being edited by running up to three effects in turn:
 * ringtone, flash and vibration. Each effect runs only if its sheet has it enabled. Each one
 * prefers the item selected in that sheet's adapter and falls back to the value stored in the
 * theme settings. Nothing starts when no theme settings are loaded.
 */
package app.customize.theme

import elvilix.colorcall.privarix.screens.customize.CustomizeThemeActivity
import app.flash.FlashController
import app.player.RingtonePlayer
import vibration.VibrationController

fun CustomizeThemeActivity.startAlertTheme() {
    themeSettings?.let {
        when (ringtoneSheetViewModel.ringtoneEnabled) {
            true -> {
                val ringtone = ringtoneSheetViewModel.adapter.getSelectedItem()
                when (ringtone) {
                    null -> {
                        // With no ringtone selected, the theme's own ringtone path is used. If
                        // that path is empty, the bundled mystic_call asset is played instead. In
                        // both branches the completion listener calls startPlayback.
                        RingtonePlayer.playRingtone(
                            this,
                            ringtonePath = it.ringtonePath.ifEmpty { "file:///android_asset/ringtones/mystic_call.mp3" },
                            completionListener = {
                                RingtonePlayer.startPlayback()
                            },
                        )
                    }

                    else -> {
                        RingtonePlayer.playRingtone(
                            this,
                            ringtonePath = ringtone.path,
                            completionListener = {
                                RingtonePlayer.startPlayback()
                            },
                        )
                    }

                }
            }
            false -> {
            }
        }

        when (flashSheetViewModel.flashChecked) {
            true -> {
                val flashListItem = flashSheetViewModel.flashAdapter.getSelectedItem()
                when (flashListItem) {
                    null -> FlashController.startFlash(it.flashType)
                    else -> FlashController.startFlash(flashListItem.flashType)
                }
            }
            false -> {
            }
        }

        // Vibration is checked independently of the ringtone and flash flags, so any combination
        // of the three effects can run.
        when (vibrateSheetViewModel.vibrateEnabled) {
            true -> {
                val vibrateListModel = vibrateSheetViewModel.adapter.getSelectedItem()
                when (vibrateListModel) {
                    null -> {
                        VibrationController.vibrate(it.vibrateType)
                    }

                    else -> {
                        VibrationController.vibrate(vibrateListModel.vibrateType)
                    }
                }
            }
            false -> {
            }
        }
    }
}
