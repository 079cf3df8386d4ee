/*
 * When the activity's application context is the app's own application class, this asks the state
 * view model to update the user info on the server with that application's callLabel; otherwise it
 * does nothing.
 */
package app.ranking

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.screens.ranking.RankingActivity
import app.privarix.dao.UserInfo

class RankingApiKeyHandler(private val activity: RankingActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val userInfo = value as UserInfo?
        if (activity.applicationContext is ColorCallApplication) {
            val application = activity.applicationContext as ColorCallApplication
            // Send user info to the server
            activity.stateViewModel.updateUserInfoToServer(application.callLabel)
        }
    }
}
