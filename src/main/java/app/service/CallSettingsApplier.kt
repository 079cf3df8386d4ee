package app.service

import elvilix.colorcall.privarix.services.AppCallService
import app.privarix.dao.ThemeInfo
import app.flash.FlashController
import app.player.RingtonePlayer
import u4.VibrationController

class CallSettingsApplier(
    private val service: AppCallService
) : (ThemeInfo?) -> Unit {

    /**
     * A null theme does nothing; ringtone, flash and vibration are each applied independently by
     * their own flag.
     */
    override fun invoke(theme: ThemeInfo?) {
        theme?.run {
            if (ringtoneEnabled) {
                // An empty ringtone path falls back to the bundled asset tone.
                val path = ringtonePath.ifEmpty {
                    "file:///android_asset/ringtones/mystic_call.mp3"
                }
                RingtonePlayer.playRingtone(
                    service,
                    path,
                    CacheResetAction
                )
            }
            if (flashEnabled) {
                FlashController.startFlash(flashLoop)
            }
            if (vibrateEnabled) {
                VibrationController.vibrate(vibrateLoop)
            }
        }
    }
}
