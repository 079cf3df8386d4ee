package vibration

import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the device vibrator (set by the application) and vibrates in a loop while a call rings or
 * a theme is previewed: a pulse that grows with the vibrate type, then a pause as long, until
 * stopCallSounds clears [isPlaying] and cancels [ringtoneJob].
 */
object VibrationController {
    /**
     * Null until the application sets it; the loop still runs, but nothing vibrates.
     */
    var vibrator: Vibrator? = null
    var isPlaying = false
    var ringtoneJob: Job? = null

    fun vibrate(vibrateType: Int) {
        // Cancelling first keeps a single loop alive, so a new type replaces the old pattern.
        ringtoneJob?.cancel()
        isPlaying = true
        // Type 0 gives 200 ms, type 2 gives 600 ms.
        val pulse = 200L * (vibrateType + 1)
        ringtoneJob = CoroutineScope(Dispatchers.Default).launch {
            while (isPlaying) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator?.vibrate(VibrationEffect.createOneShot(pulse, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    @Suppress("DEPRECATION") vibrator?.vibrate(pulse)
                }
                // The vibrate call returns at once, so waiting twice the pulse leaves a pause as
                // long as the pulse: type 2 runs 600 ms on, 600 ms off.
                delay(2 * pulse)
            }
        }
    }
}
