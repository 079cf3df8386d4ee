package app.service

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.services.AppCallService
import account.data.ThemeViewModel
import account.data.loadThemeCoroutine
import android.os.Handler
import android.os.Looper
import app.callui.FunctionObserver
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
 * The theme a call from [number] shows (CallActivity) and rings with (applyCallSettings): loadThemeCoroutine's pick
 * under the number without spaces and dashes, as ContactThemeActions stores a contact's theme.
 */
fun ThemeViewModel.loadCallTheme(number: String) = loadThemeCoroutine(number.replace(" ", "").replace("-", ""))

/**
 * Applies the ringing call's theme to its ringtone, flash and vibration, picked as the call screen picks it.
 * The pick is posted to the main thread; the applier's observer is queued there first, so it receives it.
 */
fun applyCallSettings(service: AppCallService, applier: (ThemeInfo?) -> Unit) {
    val number = (service.applicationContext as? ColorCallApplication)?.currentCall?.details?.handle?.schemeSpecificPart.orEmpty()
    val viewModel = ThemeViewModel(service.settingsStore, service.callStore, service.get(), service.get())
    Handler(Looper.getMainLooper()).post { viewModel.themeResult.observeForever(FunctionObserver(applier)) }
    viewModel.loadCallTheme(number)
}
