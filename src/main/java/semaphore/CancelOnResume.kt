/*
 * Ignores the given Throwable and releases the waiter's value to the semaphore.
 */
package semaphore

internal class CancelOnResume(private val semaphore: Semaphore, private val waiter: Semaphore.Waiter) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        semaphore.release(waiter.value)
    }
}
