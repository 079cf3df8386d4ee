/*
 * Shows the user's coin count on the daily reward screen and keeps the same record on the activity
 * as its adConfig; a null user is ignored.
 */
package dailyreward.callbacks

import elvilix.colorcall.privarix.screens.dailyreward.DailyRewardActivity
import app.privarix.dao.UserInfo

class CoinBalanceObserver(
    private val activity: DailyRewardActivity
) : (UserInfo?) -> Unit {
    override fun invoke(userInfo: UserInfo?) {
        if (userInfo != null) {
            activity.binding.keypadText.text = userInfo.coins.toString()
            activity.adConfig = userInfo
        }
    }
}
