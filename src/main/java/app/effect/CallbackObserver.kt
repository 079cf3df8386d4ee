package app.effect

import androidx.lifecycle.Observer

// Passes each observed value to the function.
class CallbackObserver(private val function: (Any?) -> Unit) : Observer<Any?> {

    /**
     * Null values are passed on unchanged, so the function must accept null.
     */
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
