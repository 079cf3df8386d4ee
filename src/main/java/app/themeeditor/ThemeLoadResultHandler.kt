/*
 * Reacts to the result of an unlock request, and the fullscreen loading layout is hidden in every
 * case. Success launches UnlockThemeCoroutine through the ad gate, with a DelayedAction as its
 * follow-up. Any other result, including null, shows an error chosen by network state.
 */
package app.themeeditor

import app.ads.AdGate as ActivityUtils
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import app.core.hide
import app.result.UserInfoResult
import network.NetworkUtils

class ThemeLoadResultHandler(
    private val activity: ThemeEditorActivity
) : (UserInfoResult?) -> Unit {

    override fun invoke(result: UserInfoResult?) {
        when (result) {
            is UserInfoResult.Success -> {
                activity.binding.layoutLoadingFullscreen.hide()
                val delayedAction = DelayedAction(activity)
                ActivityUtils.launchCoroutine(activity, UnlockThemeCoroutine(activity, delayedAction))
            }
            else -> {
                activity.binding.layoutLoadingFullscreen.hide()
                // With a network available, the failure is reported as an unlock error; without
                // one, it is reported as a missing connection.
                val messageResId = if (NetworkUtils.isNetworkAvailable(activity)) {
                    R.string.can_not_unlock_theme_message
                } else {
                    R.string.no_network_connection
                }
                activity.showMessage(activity.getString(messageResId))
            }
        }
    }
}
