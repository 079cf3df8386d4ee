package loading

import android.os.CountDownTimer

/**
 * The start screen's loading countdown: it starts when the screen is handed to it, reports each
 * step as a percentage and ends by marking itself stopped and calling onLoadingComplete. Stopping
 * (stopped) or finishing (finished) silences it.
 */
class RingtoneController {
    var timer: CountDownTimer? = null
    var stopped = false
    var finished = false

    var activity: ThemeAware? = null
        set(value) {
            field = value
            // Every assignment restarts the countdown, including one that sets null.
            startLogoAnimator()
        }

    /** Starts the countdown again from zero. */
    fun startLogoAnimator() {
        // Cancels a running countdown first, so two timers never report at once.
        timer?.cancel()
        timer = object : CountDownTimer(DURATION, STEP) {
            override fun onTick(millisUntilFinished: Long) {
                // Percentage of the elapsed time. With 1500 ms left of 3000, a tick reports 50.
                if (!stopped && !finished) activity?.onProgressStep(((DURATION - millisUntilFinished) * 100 / DURATION).toInt())
            }

            override fun onFinish() {
                if (stopped || finished) return
                // stopped is not reset by a restart, so once finished, later countdowns stay
                // silent.
                stopped = true
                activity?.onLoadingComplete()
            }
        }.start()
    }

    companion object {
        const val DURATION = 3000L
        const val STEP = 500L
    }
}
