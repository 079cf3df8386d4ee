/*
 * Builds an error handler that cancels the given signal on any throwable.
 */
package app.credentials

import android.os.CancellationSignal

fun CancelSignalOnError(cancellationSignal: CancellationSignal) = { it: Throwable ->
    cancellationSignal.cancel()
    Unit
}
