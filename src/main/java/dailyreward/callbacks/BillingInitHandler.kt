/*
 * Callback that, given a UserInfo it does not read, calls updateUserInfoToServer with the
 * application's callLabel.
 */
package dailyreward.callbacks

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.screens.dailyreward.DailyRewardActivity
import app.privarix.dao.UserInfo

class BillingInitHandler(val activity: DailyRewardActivity) : Function1<UserInfo, Unit> {

    override fun invoke(userInfo: UserInfo) {
        // Only ColorCallApplication supplies callLabel, so any other application context sends
        // nothing.
        if (activity.applicationContext !is ColorCallApplication) return
        val callLabel = (activity.applicationContext as ColorCallApplication).callLabel
        activity.dailyRewardViewModel.updateUserInfoToServer(callLabel)
    }
}
