/*
 * Ignores the Throwable, writes the waiter's value into the semaphore through its updater, then
 * releases it.
 */
package semaphore

internal class ResetOnCancel(private val semaphore: Semaphore, private val waiter: Semaphore.Waiter) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        val value = waiter.value
        Semaphore.updater.set(semaphore, value)
        semaphore.release(waiter.value)
    }
}
