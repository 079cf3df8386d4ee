/*
 * Wraps a no-argument callback as a Boolean callback and discards the Boolean passed in.
 */
package app.main

class BooleanResultCallback(private val callback: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        callback()
    }
}
