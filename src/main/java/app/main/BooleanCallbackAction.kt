/*
 * Adapts a no-argument callback into a Boolean callback that ignores its value.
 */
package app.main

class BooleanCallbackAction(private val callback: () -> Unit) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        callback()
    }
}
