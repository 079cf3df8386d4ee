/*
 * Same pool, but release and acquire each run while holding one private lock, so calls from
 * several threads do not interleave.
 */
package pool

internal class SynchronizedObjectPool<T: Any>(maxSize: Int) : ObjectPool<T>(maxSize) {
    private val lock = Any()

    override fun release(instance: T): Boolean {
        return synchronized(lock) { super.release(instance) }
    }

    override fun acquire(): T? {
        return synchronized(lock) { super.acquire() }
    }
}
