/*
 * Gives each thread its own Random, created on that thread's first getRandom call, so no two
 * threads share one.
 */
package app.random

import java.util.Random

class ThreadRandomSource : RandomProvider() {

    class RandomThreadLocal : ThreadLocal<Random>() {

        override fun initialValue(): Random {
            return Random()
        }
    }

    val randomHolder = RandomThreadLocal()

    override fun getRandom(): Random {
        return randomHolder.get()
    }
}
