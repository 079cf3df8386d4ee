/*
 * Same construction as SegmentCreator: a SemaphoreSegment with id, previous and zero.
 */
package semaphore

internal object SegmentFactory : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(id: Long, prev: SemaphoreSegment?) = SemaphoreSegment(id, prev, 0)
}
