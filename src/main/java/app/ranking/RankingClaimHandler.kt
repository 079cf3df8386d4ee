/*
 * Handles a user info result from the server in one of three ways: a success is saved through the
 * state view model, a user-not-found result clears the stored account, and any other result shows
 * the server error message and closes the screen.
 */
package app.ranking

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.ranking.RankingActivity
import app.result.UserInfoResult

class RankingClaimHandler(private val activity: RankingActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val res = value as UserInfoResult
        if (res is UserInfoResult.Success) {
            activity.stateViewModel.saveUserInfoFromServer(res.userInfoResponse)
        } else {
            if (res is UserInfoResult.UserNotFound) {
                activity.stateViewModel.clearAccountInfo()
            } else {
                val msg = activity.getString(R.string.server_error_alert)
                activity.showMessage(msg)
                activity.finish()
            }
        }
    }
}
