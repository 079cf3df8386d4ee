/*
 * Checks the locally loaded user before the daily reward screen asks the server. A null user, or
 * one failing isThemeComplete, gets a toast and the activity closes. A valid user triggers
 * fetchUserInfo with the application's callLabel when the device is online. Offline, the loading
 * animation is swapped for the no-internet group.
 */
package dailyreward.callbacks

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dailyreward.DailyRewardActivity
import app.core.hide
import app.core.show
import app.privarix.dao.UserInfo
import network.NetworkUtils
import app.utils.isThemeComplete

class UserLoadObserver(
    private val activity: DailyRewardActivity
) : (UserInfo?) -> Unit {
    override fun invoke(result: UserInfo?) {
        if (result != null) {
            if (isThemeComplete(result)) {
                if (NetworkUtils.isConnected(activity = activity)) {
                    // If the application context is not ColorCallApplication, no fetch happens and
                    // the loading view stays on screen.
                    if (activity.applicationContext is ColorCallApplication) {
                        activity.dailyRewardViewModel.fetchUserInfo(
                            (activity.applicationContext as ColorCallApplication).callLabel,
                        )
                    }
                } else {
                    hide(activity.binding.lottieLoadingView)
                    show(activity.binding.groupNoInternet)
                }
            } else {
                activity.showToast(activity.getString(R.string.please_sign_in_first))
                activity.finish()
            }
        } else {
            activity.showToast(activity.getString(R.string.unknown_error))
            activity.finish()

        }
    }
}
