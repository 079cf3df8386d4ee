/*
 * Runs one posted action picked by an integer kind, casting target and payload to the types that
 * kind expects. A caller must pair each kind with matching objects, or the cast throws
 * ClassCastException.
 */
package app.core

import app.ui.BaseActivity
import app.transport.o1_2
import app.transport.o_2
import app.transport.u_2
import app.transport.v0_2
import app.tasks2.h_2
import jl.f0_2
import n8.v_2
import x7.l_2
import yh.i_2
import yh.`i_2$a`

// Runs one of several posted actions, chosen by [kind].
class DispatchRunnable(
    val target: Any,
    val kind: Int,
    val payload: Any
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as BaseActivity<*>
                val callback = payload as () -> Unit
                // Kind 0 runs the callback only while the activity is neither finishing nor
                // destroyed. A delayed post that fires after the screen closes then does nothing.
                if (!activity.isFinishing && !activity.isDestroyed) callback()
            }
            1 -> {
                val dataLoader = target as v0_2
                val message = payload as o1_2
                try {
                    synchronized(message) {}
                    try {
                        message.a.y(message.d, message.e)
                    } finally {
                        // This runs whether delivery succeeds or throws, so message.b(true) is
                        // always called before any error propagates.
                        message.b(true)
                    }
                } catch (error: u_2) {
                    // A u_2 from delivery is logged, then rethrown wrapped in RuntimeException,
                    // which ends this run.
                    l_2.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", error)
                    throw RuntimeException(error)
                }
            }
            2 -> {
                val result = target as h_2.a_2
                (payload as h_2).n(result.a, result.b)
            }
            3 -> {
                f0_2.b(target)
                throw NullPointerException()
            }
            4 -> {
                val request = target as v_2.a_2
                val packet = payload as o_2
                request.b.E(packet)
            }
            else -> {
                // Every kind outside 0 to 4 lands here. An Exception from the runnable goes to x
                // on the task's outer instance instead of propagating.
                val runnable = target as Runnable
                val task = payload as i_2.b_2
                try {
                    runnable.run()
                } catch (ex: Exception) {
                    (task as `i_2$a`).`this$0`.x(ex)
                }
            }
        }
    }
}
