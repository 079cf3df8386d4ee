/*
 * Wraps an ApplyProgressHandler as a LiveData Observer and passes each changed triple on to it.
 * Equality and the hash code both follow the wrapped handler.
 */
package wallpaper

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverWrapper(
    private val function: ApplyProgressHandler
) : Observer<Triple<Int, Int, String>>, FunctionAdapter {

    override fun onChanged(value: Triple<Int, Int, String>) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * The other object is equal only if it is both an Observer and a FunctionAdapter whose
     * delegate equals this handler, so two wrappers around one handler compare equal.
     */
    override fun equals(other: Any?): Boolean {
        val isObserver: Boolean = other is Observer<*>
        var result = false
        if (isObserver && other is FunctionAdapter) {
            val delegate: Function<*> = other.getFunctionDelegate()
            result = function == delegate
        }
        return result
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
