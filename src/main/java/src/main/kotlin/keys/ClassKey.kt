/*
 * Builds a key from a Kotlin class, using the name that ClassNames gives for it. Equality, hashing
 * and printing all rest on that one string.
 */
package keys

import app.reflect.ClassNames
import kotlin.reflect.KClass

class ClassKey(val kClass: KClass<*>) : Key {
    /**
     * Computed once at construction, so later reads of value do no extra lookup.
     */
    private val key: String = ClassNames.className(kClass)

    override val value: String
        get() = key

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ClassKey

        // Two keys for different KClass objects are still equal when ClassNames gives them the
        // same name.
        if (key != other.key) return false

        return true
    }

    override fun hashCode(): Int = key.hashCode()

    override fun toString(): String {
        return "q:'$key'"
    }
}
