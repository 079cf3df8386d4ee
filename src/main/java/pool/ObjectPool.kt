/*
 * Keeps up to a fixed number of released instances in an array and hands them back last-in,
 * first-out: release writes at index size and acquire reads index size - 1. The other constructor
 * keeps an lo and a count, which d forwards to a c20 target.
 */
package pool

import com.google.android.gms.internal.ads.c20
import com.google.android.gms.internal.ads.lo
import com.google.android.gms.internal.ads.py0
import com.google.android.gms.internal.ads.vj2

// Array-backed pool; the (lo, Int) constructor instead holds the arguments that d() passes on.
internal open class ObjectPool<T: Any> : Pool<T>, py0 {
    private val items: Any
    private var size: Int

    constructor(maxSize: Int) {
        require(maxSize > 0) { "The max pool size must be > 0" }
        items = (arrayOfNulls<Any>(maxSize))
        size = 0
    }

    constructor(items: lo, size: Int) {
        this.items = items
        this.size = size
    }

    override fun release(instance: T): Boolean {
        for (i in 0 until size) {
            if ((items as Array<Any?>)[i] === instance) {
                // An instance already in the pool, compared by identity, throws
                // IllegalStateException.
                check(false) { "Already in the pool!" }
            }
        }
        val s = size
        return if (s < (items as Array<Any?>).size) {
            (items as Array<Any?>)[s] = instance
            size = s + 1
            true
        } else {
            // A full pool keeps nothing and returns false.
            false
        }
    }

    override fun acquire(): T? {
        return if (size > 0) {
            val lastIndex = size - 1
            val instance = (items as Array<Any?>)[lastIndex]
            (items as Array<Any?>)[lastIndex] = null
            size = size - 1
            instance as T
        } else {
            null
        }
    }

    final override fun d(target: Any) {
        val sp = target as c20
        val bridge = vj2.V
        sp.e0(items as lo, size)
    }
}
