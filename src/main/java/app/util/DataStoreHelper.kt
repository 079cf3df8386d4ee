/*
 * Builds DataStoreDelegate instances with fixed defaults and exposes coroutine-resume and clock
 * utilities as JVM statics.
 */
package app.util

import com.google.android.gms.internal.ads.rp0
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.internal.resumeCancellableWith
import uj.o0_2

object DataStoreHelper : o0_2 {
    @JvmField
    val SHARED_ZERO = rp0(0)

    @JvmField
    val SHARED_TWENTY = gc.t_2(20)

    @JvmField
    val UNDEFINED = he.n_2("UNDEFINED")

    @JvmField
    val REUSABLE_CLAIMED = he.n_2("REUSABLE_CLAIMED")

    @JvmStatic
    fun createDataStore(
        name: String,
        corruptsFactory: androidx.datastore.core.handlers.ReplaceFileCorruptionHandler<androidx.datastore.preferences.core.Preferences>?,
    ): DataStoreDelegate {
        // Every delegate gets no migrations and its own IO scope. With SupervisorJob, one failed
        // child coroutine does not cancel the rest of that scope.
        return DataStoreDelegate(
            name = name,
            corruptionHandler = corruptsFactory,
            produceMigrations = DefaultMigrationsProducer,
            scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
        )
    }

    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun <T> resumeCancellable(
        continuation: Continuation<T>,
        result: Result<T>,
        onCancellation: ((Throwable) -> Unit)?,
    ) {
        continuation.resumeCancellableWith(result, onCancellation)
    }

    // Current wall-clock time in microseconds.
    override fun a(): Long {
        // The resolution is only milliseconds, so the last three digits are always zero: 1,500 ms
        // gives 1,500,000.
        return System.currentTimeMillis() * 1000L
    }
}
