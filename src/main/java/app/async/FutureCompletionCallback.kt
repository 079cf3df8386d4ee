/*
 * Forwards the outcome of a Deferred into the future held by a FutureCompleter, and is meant to be
 * called with the completion cause once the Deferred finishes. A CancellationException cancels the
 * future, any other throwable fails it, and null sets it to the Deferred's completed value. The
 * completer is marked done before its holder is checked. Resolver, holder and pending are cleared
 * only when the future accepts that outcome.
 */
package app.async

import futures.FutureCompleter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred

class FutureCompletionCallback(
        val completer: FutureCompleter<Any?>,
        val deferred: Deferred<Any?>
) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        if (throwable != null) {
            if (throwable is CancellationException) {
                completer.done = true

                // With no holder attached, the completer stays marked done and nothing is
                // delivered.
                val taskCompletionSource = completer.holder ?: return
                if (taskCompletionSource.future.cancel(true)) {
                    completer.resolver = null
                    completer.holder = null
                    completer.pending = null
                }
            } else {
                completer.done = true

                val taskCompletionSource = completer.holder ?: return

                if (taskCompletionSource.future.setException(throwable)) {
                    completer.resolver = null
                    completer.holder = null
                    completer.pending = null
                }
            }
        } else {
            // A null cause means the Deferred completed normally, so getCompleted can read its
            // value without throwing.
            val value = deferred.getCompleted()

            completer.done = true

            val taskCompletionSource = completer.holder ?: return

            if (taskCompletionSource.future.set(value)) {
                completer.resolver = null
                completer.holder = null
                completer.pending = null
            }
        }
    }
}
