/*
 * Wraps a CallButtonListUpdater as a LiveData Observer, so each emitted pair is forwarded to it.
 */
package app.calmenex

import androidx.lifecycle.Observer
import app.model.ButtonStyle
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val listener: CallButtonListUpdater) : Observer<Pair<Int, List<ButtonStyle>>>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = listener
    override fun onChanged(value: Pair<Int, List<ButtonStyle>>) {
        listener.invoke(value)
    }

    /**
     * Equality and hash follow the wrapped listener, so two wrappers of one listener count as the
     * same observer.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && listener == other.functionDelegate

    override fun hashCode() = listener.hashCode()
}
