/*
 * Handles the initial reward status. Success hides the loader, stores the response as
 * rewardAdHandler and refreshes the watch-ads state. Any failure shows a matching message and
 * closes the activity.
 */
package dailyreward.callbacks

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dailyreward.DailyRewardActivity
import app.core.hide
import app.result.RewardResult

class RewardStatusHandler(val activity: DailyRewardActivity) : Function1<RewardResult, Unit> {
    override fun invoke(result: RewardResult) {
        if (result is RewardResult.Success) {
            hide(activity.binding.layoutLoading)
            // DailyRewardAdListener reads this handler when an ad closes and returns early while
            // it is null.
            activity.rewardAdHandler = result.response
            activity.refreshWatchAdsState()
        } else {
            val message = when (result) {
                is RewardResult.RewardNotFound -> activity.getString(R.string.reward_not_found)
                is RewardResult.UserNotFound -> activity.getString(R.string.user_not_exits_on_server)
                else -> activity.getString(R.string.server_error_alert)
            }

            activity.showMessage(message)
            activity.finish()
        }
    }

}
