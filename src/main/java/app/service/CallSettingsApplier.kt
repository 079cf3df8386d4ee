package app.service

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.services.AppCallService
import app.privarix.dao.ContactDao
import org.koin.android.ext.android.get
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

/**
 * Applies the ringing call's theme, as the call screen picks it, to its ringtone, flash and vibration: the caller's
 * contact theme (stored under the number without spaces and dashes), else the user's current theme.
 */
fun applyCallSettings(service: AppCallService, applier: (ThemeInfo?) -> Unit) {
    val number = (service.applicationContext as? ColorCallApplication)?.currentCall?.details?.handle?.schemeSpecificPart.orEmpty()
    val themeId = service.get<ContactDao>().getByPhoneNumber(number.replace(" ", "").replace("-", ""))?.themeId
        ?: service.settingsStore.getUserInfo()?.themeId
    applier(themeId?.let { service.callStore.getThemeById(it) })
}
