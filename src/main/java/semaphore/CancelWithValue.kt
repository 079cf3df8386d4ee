/*
 * Ignores the given Throwable and releases the stored permit to the semaphore.
 */
package semaphore

internal class CancelWithValue(private val semaphore: Semaphore, private val permit: Any?) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        semaphore.release(permit)
    }
}
