/*
 * Adapts a Boolean callback into a LiveData Observer, and onChanged forwards each value to it.
 * Equality and hashCode follow the wrapped function through FunctionAdapter, so two observers
 * wrapping the same function compare equal.
 */
package account.info

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class DeleteAccountObserver(val function: Function1<Boolean, Unit>) : Observer<Boolean>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Boolean) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
