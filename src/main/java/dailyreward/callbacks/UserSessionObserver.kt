/*
 * Sends the user's id and the application's callLabel to the ad view model's updateDailyReward. A
 * null user shows an unknown-error toast and closes the activity.
 */
package dailyreward.callbacks

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dailyreward.DailyRewardActivity
import app.privarix.dao.UserInfo

class UserSessionObserver(
    private val activity: DailyRewardActivity
) : (UserInfo?) -> Unit {
    override fun invoke(userInfo: UserInfo?) {
        if (userInfo != null) {
            // If the application context is not ColorCallApplication, nothing is sent and the
            // screen stays open.
            if (activity.applicationContext is ColorCallApplication) {
                activity.adViewModel.updateDailyReward(
                    (activity.applicationContext as ColorCallApplication).callLabel,
                    userInfo.userId
                )
            }
        } else {
            activity.showToast(activity.getString(R.string.unknown_error))
            activity.finish()
        }
    }
}
