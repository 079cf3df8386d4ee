/*
 * Builds a throwable handler that cancels the given cancellation signal, returning Unit.
 */
package app.credentials

import android.os.CancellationSignal

fun CancelSignalOnThrow(cancellationSignal: CancellationSignal) = { it: Throwable ->
    cancellationSignal.cancel()
    Unit
}
