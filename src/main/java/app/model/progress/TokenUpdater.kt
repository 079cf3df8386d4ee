/*
 * Whenever invoked, has the daily mission view model send user info to the server with the
 * application's call label; the passed user value is ignored.
 */
package app.model.progress

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.screens.dailymission.DailyMissionActivity
import app.privarix.dao.UserInfo

class TokenUpdater(val activity: DailyMissionActivity) : (UserInfo?) -> Unit{
    override fun invoke(result: UserInfo?) {
        activity.apply {
            if (applicationContext is ColorCallApplication) {
                val app = applicationContext as ColorCallApplication
                dailyViewModel.updateUserInfoToServer(app.callLabel)
            }
        }
    }
}
