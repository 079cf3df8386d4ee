/*
 * Adapts a callback that takes a call-history list into a LiveData Observer, and onChanged
 * forwards each list. Equality and hashCode follow the wrapped function through FunctionAdapter,
 * so two observers wrapping the same function compare equal.
 */
package history

import androidx.lifecycle.Observer
import app.privarix.dao.CallHistory
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class HistoryListObserver(val function: Function1<List<CallHistory>, Unit>) : Observer<List<CallHistory>>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: List<CallHistory>) {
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
