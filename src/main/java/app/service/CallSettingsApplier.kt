package app.service

import elvilix.colorcall.privarix.services.AppCallService
import app.privarix.dao.ThemeInfo
import app.flash.FlashController
import app.player.RingtonePlayer
import vibration.VibrationController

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
                FlashController.startFlash(flashType)
            }
            if (vibrateEnabled) {
                VibrationController.vibrate(vibrateType)
            }
        }
    }
}

/** Applies the user's current theme's ringtone, flash and vibration to the ringing call. */
fun applyCallSettings(service: AppCallService, applier: (ThemeInfo?) -> Unit) {
    applier(service.settingsStore.getUserInfo()?.let { service.callStore.getThemeById(it.themeId) })
}
