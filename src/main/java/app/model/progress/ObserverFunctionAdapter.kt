package app.model.progress

import androidx.lifecycle.b0_2

/**
 * Equality and hash follow the wrapped function, so two adapters around the same function count as
 * the same observer.
 */
class ObserverFunctionAdapter(val function: (Any?) -> Unit) : b0_2<Any?>, kotlin.jvm.internal.g_2 {
    override fun b(t: Any?) = function(t)

    override fun equals(other: Any?): Boolean {
        return if (other is b0_2<*> && other is kotlin.jvm.internal.g_2)
            function == other.a()
        else false
    }

    override fun hashCode(): Int = function.hashCode()

    override fun a(): Function<*> = function
}
