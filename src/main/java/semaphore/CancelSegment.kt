/*
 * Ignores the given Throwable and calls remove on the wrapped segment.
 */
package semaphore

internal class CancelSegment(private val segment: SegmentedSemaphore) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        segment.remove()
    }
}
