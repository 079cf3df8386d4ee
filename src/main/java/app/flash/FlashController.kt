package app.flash

import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Blinks the camera torch while a call rings or a theme is previewed: on for a period that grows
 * with the flash type, then off for as long (FlashManager's coroutines), until [stopFlash].
 */
object FlashController {
    var packageManager: PackageManager? = null
    var cameraManager: CameraManager? = null
    /** Whether the torch is switched through CameraManager (a camera is listed). */
    var useCamera2 = false
    /** While set, each off period is followed by the next on period. */
    var shouldDecrement = false
    private var job: Job? = null

    fun startFlash(flashType: Int) {
        // Ends any running blink first, so each start begins from torch on.
        stopFlash()
        shouldDecrement = true
        // The on period grows with the type: type 0 gives 100 ms, type 4 gives 500 ms.
        startTimed(100L * (flashType + 1))
    }

    fun stopFlash() {
        // Cleared before the job is cancelled, so no further on period follows.
        shouldDecrement = false
        job?.cancel()
        FlashManager.StartCoroutine().run()
    }

    internal fun startTimed(period: Long) {
        job = CoroutineScope(Dispatchers.Default).launch {
            torch(true)
            delay(period)
            FlashManager.StartAfterCoroutine(period).run()
        }
    }

    internal fun killTorch() = torch(false)

    private fun torch(on: Boolean) {
        // Does nothing without a flash, or while packageManager is unset; the != true check also
        // covers null.
        if (packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) != true) return
        // Uses the first listed camera. runCatching swallows failures, such as an empty list or a
        // busy camera.
        cameraManager?.run { runCatching { setTorchMode(cameraIdList[0], on) } }
    }
}

/** Takes the camera manager for the torch at startup: the torch goes through it when it lists a camera. */
fun startFlash(cameraManager: CameraManager) {
    // Any failure while listing cameras counts as no camera.
    FlashController.useCamera2 = runCatching { cameraManager.cameraIdList.isNotEmpty() }.getOrDefault(false)
}
