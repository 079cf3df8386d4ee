/*
 * Builds a SemaphoreSegment from id and previous segment, third argument zero.
 */
package semaphore

internal object SegmentCreator : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(id: Long, prev: SemaphoreSegment?) = SemaphoreSegment(id, prev, 0)
}
