/*
 * Handles the server's user info result for the daily reward screen. On success, the returned user
 * info is saved through the view model. If the user is not found, the account info is cleared. Any
 * other result shows a server error toast and closes the activity.
 */
package dailyreward.callbacks

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dailyreward.DailyRewardActivity
import app.result.UserInfoResult

class RewardEventObserver(
    private val activity: DailyRewardActivity
) : (UserInfoResult) -> Unit {
    override fun invoke(result: UserInfoResult) {
        when (result) {
            is UserInfoResult.Success -> {
                activity.dailyRewardViewModel.saveUserInfoFromServer(
                    result.userInfoResponse
                )
            }

            is UserInfoResult.UserNotFound -> {
                activity.dailyRewardViewModel.clearAccountInfo()
            }

            else -> {
                activity.showToast(activity.getString(R.string.server_error_alert))
                activity.finish()
            }
        }
    }
}
