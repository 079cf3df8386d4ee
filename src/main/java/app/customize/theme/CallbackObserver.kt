package app.customize.theme

import androidx.lifecycle.Observer

/**
 * Equality follows the wrapped callback, so two wrappers around the same lambda count as one
 * observer.
 */
class CallbackObserver<T>(private val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        callback(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is CallbackObserver<*> && callback == other.callback
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}

/** The ringtone handlers take the view model's nullable live values (loading, avatarOptions, errorMessage) as posted. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> androidx.lifecycle.LiveData<T?>.observe(owner: androidx.lifecycle.LifecycleOwner, observer: CallbackObserver<in T>) =
    observe(owner, Observer<T?> { observer.onChanged(it as T) })
