/*
 * Shows a user's coin count as text on the daily mission screen, for example 250 as "250"; a null
 * user changes nothing.
 */
package app.model.progress

import elvilix.colorcall.privarix.screens.dailymission.DailyMissionActivity
import app.privarix.dao.UserInfo

class CoinsTextUpdater(val activity: DailyMissionActivity) : (UserInfo?) -> Unit{
    override fun invoke(result: UserInfo?) {
        activity.apply {
            result?.let {
                getBinding().secondaryText.text = it.coins.toString()
            }
        }
    }
}
