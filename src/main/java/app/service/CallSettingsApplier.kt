package app.service

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.services.AppCallService
import app.privarix.dao.ContactDao
import app.privarix.dao.UserInfoDao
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
 * The theme a call from [number] shows (CallActivity) and rings with (applyCallSettings): the caller's contact theme,
 * stored under the number without spaces and dashes (ContactThemeActions), else the user's current theme.
 */
fun callThemeId(contactDao: ContactDao, userInfoDao: UserInfoDao, number: String): Long? =
    contactDao.getByPhoneNumber(number.replace(" ", "").replace("-", ""))?.themeId ?: userInfoDao.getUserInfo()?.themeId

/** Applies the ringing call's theme, as the call screen picks it, to its ringtone, flash and vibration. */
fun applyCallSettings(service: AppCallService, applier: (ThemeInfo?) -> Unit) {
    val number = (service.applicationContext as? ColorCallApplication)?.currentCall?.details?.handle?.schemeSpecificPart.orEmpty()
    applier(callThemeId(service.get(), service.settingsStore, number)?.let { service.callStore.getThemeById(it) })
}
