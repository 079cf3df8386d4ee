package app.dialer.pad

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.paywall.PaywallActivity
/*
import app.core.ActivityUtils
*/
import app.ads.AdGate as ActivityUtils
import app.paywall.CrownBounceAction
/*
import com.skydoves.colorpickerview.ColorPickerView
*/

/**
 * taskType selects the action and what target is cast to; a mismatched target throws
 * ClassCastException.
 */
class TaskRunnable(val taskType: Int, val target: Any) : Runnable {
    override fun run() {
        when (taskType) {
            1 -> {
                val t = target as PaywallActivity
                ActivityUtils.runAction(t, CrownBounceAction(t))
            }
/*
            2 -> {
                val t = target as x4.i_2.d_2
                app.avatar2.H?.run()
                app.avatar2.H = null
            }
*/
            0 -> {
                val t = target as DialPadFragment
                t.binding.ivCall.setImageResource(R.drawable.ic_accept);
            }
/*
            3 -> {
                val t = target as g8.f_2
                // Counts down under the lock and skips the count once m is set; reaching exactly 0
                // calls a(), while going below 0 records an IllegalStateException in n instead.
                synchronized(t.a) {
                    if (t.m) return
                    t.l -= 1
                    if (t.l <= 0) {
                        if (t.l < 0) {
                            val e = IllegalStateException()
                            synchronized(t.a) {
                                t.n = e
                            }
                        } else {
                            t.a()
                        }
                    }
                }
            }
            4 -> {
                val t = target as ColorPickerView
                t.b(t.color, true)
                t.d(app.avatar2.I)
            }
            else -> {
                val t = target as im.f_2
                // close the longest idle connection, or wait until the next one may expire
                while (true) {
                    val nanoTime = System.nanoTime()
                    var waitNanos: Long
                    var longestIdle: im.e_2? = null
                    var evict = false
                    synchronized(t) {
                        var longestIdleDuration = Long.MIN_VALUE
                        var idleCount = 0
                        var inUseCount = 0
                        // Connections for which b reports a positive value are counted as in use;
                        // of the rest, the one idle the longest is the eviction candidate.
                        for (connection in t.d) {
                            if (t.b(connection, nanoTime) > 0) {
                                inUseCount++
                                continue
                            }
                            idleCount++
                            val idleDuration = nanoTime - connection.q_3
                            if (idleDuration > longestIdleDuration) {
                                longestIdleDuration = idleDuration
                                longestIdle = connection
                            }
                        }
                        waitNanos = t.b
                        // Nothing is evicted while the longest idle time is under the limit t.b
                        // and the idle count is within t.a. The loop then waits for the remaining
                        // time, for example 60 s limit minus 45 s idle leaves 15 s, or ends when
                        // the pool is empty.
                        if (longestIdleDuration < waitNanos && idleCount <= t.a) {
                            if (idleCount > 0) {
                                waitNanos -= longestIdleDuration
                            } else if (inUseCount == 0) {
                                t.f = false
                                waitNanos = -1L
                            }
                        } else {
                            t.d.remove(longestIdle)
                            evict = true
                        }
                    }
                    // The connection is closed outside the lock, then the loop rescans at once.
                    if (evict) {
                        gm.e_2.d(longestIdle!!.e)
                        waitNanos = 0L
                    }
                    if (waitNanos == -1L) return
                    if (waitNanos > 0L) {
                        // Splits the wait for Object.wait, for example 1,500,000 ns gives 1 ms
                        // plus 500,000 ns. An interrupt just starts another scan.
                        val millis = waitNanos / 1000000L
                        val nanos = waitNanos - 1000000L * millis
                        synchronized(t) {
                            try {
                                (t as Object).wait(millis, nanos.toInt())
                            } catch (e: InterruptedException) {
                            }
                        }
                    }
                }
            }
*/
        }
    }
}
