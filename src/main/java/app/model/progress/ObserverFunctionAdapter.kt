/*
 * Lets a plain function act as a LiveData Observer.
 */
package app.model.progress

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter<T>(val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) = function(t)

    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same function
     * match, for example when an observer is removed.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter)
            function == other.functionDelegate
        else false
    }

    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
