/*
 * Switches the torch off through FlashController in two ways: StartAfterCoroutine turns it off,
 * suspends, and re-enters the timed cycle while shouldDecrement holds, while StartCoroutine only
 * turns it off.
 */
package app.flash

import android.content.pm.PackageManager
import app.flash.FlashController.cameraManager as manager
import app.flash.FlashController.killTorch
import app.flash.FlashController.packageManager
import app.flash.FlashController.shouldDecrement
import app.flash.FlashController.startTimed
import app.flash.FlashController.useCamera2
import kotlinx.coroutines.delay

object FlashManager {
    // Turns the torch off, waits, then starts again while still running
    internal class StartAfterCoroutine(
        private val timeToExecuteInElvCalls: Long
    ) {
        suspend fun run() {
            if (useCamera2) {
                if (packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) == true) {
                    // Any failure here, including an empty camera id list, is swallowed by
                    // runCatching, so the pause below still happens.
                    manager?.run { runCatching { setTorchMode(cameraIdList[0], false) } }
                }
            } else {
                killTorch()
            }
            // The same value is the pause in milliseconds and the argument passed back to
            // startTimed.
            delay(timeToExecuteInElvCalls)
            if (shouldDecrement) startTimed(timeToExecuteInElvCalls)
        }
    }

    internal class StartCoroutine(
    ) {
        fun run() {

                killTorch()

        }
    }
}
