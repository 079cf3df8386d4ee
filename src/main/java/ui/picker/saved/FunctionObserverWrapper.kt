/*
 * Adapts a one-argument function into a lifecycle Observer of lists and forwards each change to
 * it. Equality and hash follow the wrapped function, so two wrappers around one function compare
 * equal.
 */
package ui.picker.saved

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverWrapper(
    private val function: Function1<List<Any>, Unit>
):Observer<List<Any>> ,FunctionAdapter {
    override fun onChanged(t: List<Any>) =function.invoke(t)
    override fun getFunctionDelegate(): Function<*>
        =function

    override fun equals(other: Any?): Boolean {
        val isSameObject =other is Observer<*>
                &&other is FunctionAdapter
                &&function==other.functionDelegate
        return isSameObject
    }

    override fun hashCode(): Int =function.hashCode()
}
