package viewmodel2

/**
 * Mutable implementation of [CreationExtras].
 * @param [initialExtras] initial extras that will be filled in this implementation
 */
class MutableCreationExtras constructor(
    initialExtras: CreationExtras = CreationExtras.Empty
) : CreationExtras() {

    /**
     * Entries from initialExtras are added first, so later set calls override them.
     */
    init {
        map.putAll(initialExtras.map)
    }

    /**
     * Returns an element associated with given [Key]
     */
    operator fun <T> get(key: Key<T>): T? = map[key] as T?

    /**
     * Associates element with a given [Key]
     */
    operator fun <T> set(key: Key<T>, t: T) = map.set(key, t)
}
