/*
 * Handles the result of receiving a reward. A success adds the stored rewardCoins through the
 * state view model and leaves the loading layout shown, while each failure type hides the loading
 * layout and shows its own message. A result that matches none of the four checked types changes
 * nothing.
 */
package app.ranking

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.ranking.RankingActivity
import app.core.hide
import app.result.ReceiveRewardResult

class RankingRewardErrorHandler(private val activity: RankingActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val res = value as ReceiveRewardResult

        if (res is ReceiveRewardResult.Success) {
            activity.stateViewModel.updateCoins(activity.rewardCoins)
        } else if (res is ReceiveRewardResult.UserNotFound) {
            activity.binding.layoutLoading.hide()
            val msg = activity.getString(R.string.user_not_exits_on_server)
            activity.showMessage(msg)
        } else if (res is ReceiveRewardResult.RewardNotFoundReceive) {
            activity.binding.layoutLoading.hide()
            val msg = activity.getString(R.string.can_not_receive_reward_for_this_user)
            activity.showMessage(msg)
        } else if (res is ReceiveRewardResult.Error) {
            activity.binding.layoutLoading.hide()
            val msg = activity.getString(R.string.unknown_error)
            activity.showMessage(msg)
        }
    }
}
