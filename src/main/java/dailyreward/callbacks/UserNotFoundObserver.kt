/*
 * Closes the daily reward screen with a user-not-on-server toast. The Boolean value is ignored, so
 * every emission closes it.
 */
package dailyreward.callbacks

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dailyreward.DailyRewardActivity

class UserNotFoundObserver(
    private val activity: DailyRewardActivity
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        activity.showToast(activity.getString(R.string.user_not_exits_on_server))
        activity.finish()
    }
}
