/*
 * Adapts a function over a list into a LiveData Observer that forwards each changed value to it,
 * and compares as equal by that function.
 */
package saved.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionWrapper (private val function: (List<*>) -> Unit) : Observer<List<*>>, FunctionAdapter {

    override fun onChanged(value: List<*>) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*>
        = function

    /**
     * Another observer that is also a FunctionAdapter is equal when its delegate is the same
     * function; hashCode follows the same function.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return (function.hashCode())
    }
}
