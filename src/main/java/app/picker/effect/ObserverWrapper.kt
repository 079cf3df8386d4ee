/*
 * Adapts EffectListObserver to a LiveData Observer by forwarding each list to it.
 */
package app.picker.effect

import androidx.lifecycle.Observer
import app.model.EffectItem
import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper(function: EffectListObserver) : Observer<List<EffectItem>>,
    FunctionAdapter {
    private val function: Function1<List<EffectItem>, Unit> = function

    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean {
        // Equality and hash go through the wrapped function, so two wrappers around the same
        // EffectListObserver compare equal.
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.functionDelegate
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(t: List<EffectItem>) {
        function(t)
    }
}
