package app.collections

import java.io.Serializable

/**
 * Read-only list over the entries of an enum, where an element is found by its ordinal.
 */
class EnumEntriesList<T : Enum<T>>(
    val entries: Array<T>,
) : AbstractList<T>(), EnumEntries<T>, Serializable {
    override val size: Int get() = entries.size

    override fun contains(element: T): Boolean {
        // An ordinal past the array yields null, and the identity check also rejects a
        // same-ordinal entry of another enum.
        return entries.getOrNull(element.ordinal) === element
    }

    override fun get(index: Int): T = entries.getOrElse(index) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }

    override fun indexOf(element: T): Int =
        if (contains(element)) element.ordinal else -1

    /**
     * Each entry appears once, so the last index equals the first.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)
}
