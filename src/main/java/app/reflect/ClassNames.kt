package app.reflect

import java.util.concurrent.ConcurrentHashMap

import kotlin.reflect.KClass

/**
 * Shared across threads, so concurrent callers may race but always store the same name.
 */
private val cache = ConcurrentHashMap<KClass<*>, String>()

// Returns the JVM class name, computing it once per class and caching it.
fun KClass<*>.className(): String {
    return cache[this] ?: java.name.apply { cache[this@className] = this }
}
