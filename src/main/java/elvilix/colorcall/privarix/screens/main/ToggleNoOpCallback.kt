/*
 * A shared Boolean callback that ignores every value passed.
 */
package elvilix.colorcall.privarix.screens.main

object ToggleNoOpCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        //no-op
    }
}
