/*
 * Key that always has the constant value "_", so any two DefaultKey instances are equal and share
 * one hash.
 */
package keys

class DefaultKey : Key {
    override val value: String
        get() = "_"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultKey) return false

        return value == other.value
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString() = value
}
