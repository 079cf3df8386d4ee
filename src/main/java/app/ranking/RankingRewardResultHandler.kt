/*
 * Handles the seven-day reward status. On success it advances the progress bar, and on the seventh
 * day it shows the treasure for the stored user and records whether that reward can still be
 * claimed. On failure it shows a message and closes the screen. The reward dialog later reads the
 * rewardCoins and progressState set here.
 */
package app.ranking

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.ranking.RankingActivity
import org.koin.android.ext.android.get
import app.core.show
import app.privarix.dao.UserInfoDao
import app.result.SevenDaysRewardResult
import rewards.claimedUsers
import rewards.dayCount
import rewards.isClaimed

class RankingRewardResultHandler(private val activity: RankingActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val rewardResult = value as SevenDaysRewardResult

        if (rewardResult is SevenDaysRewardResult.Success) {
            val binding = activity.binding
            // The response's dayCount is raised by one before display, so a dayCount of 6 gives 7
            // and reaches the treasure branch.
            val dayCount = rewardResult.sevenDaysRewardResponse.dayCount + 1
            binding.progressBar.updateProgress(dayCount)

            // Show treasure box if user win 7 days
            if (dayCount == 7) {
                // Check current user in reward list
                val userInfo =
                    activity.get<UserInfoDao>().getUserInfo()
                if (userInfo != null) {

                    val lottieTreasure = binding.lottieTreasure
                    lottieTreasure.show()

                    val claimedUser = rewardResult.sevenDaysRewardResponse.claimedUsers
                        .firstOrNull { claimedUserId -> claimedUserId.userId == userInfo.userId } ?: return

                    // A claimed reward shows the finished treasure with 0 coins and state 1, while
                    // an unclaimed one plays the animation and keeps the entry's coins with state
                    // 0.
                    if (claimedUser.isClaimed) {
                        lottieTreasure.setProgress(1f)
                        activity.rewardCoins = 0

                        // Set progress state
                        activity.progressState = 1

                    } else {
                        lottieTreasure.playAnimation()
                        activity.rewardCoins = claimedUser.coins

                        // Set progress state
                        activity.progressState = 0
                    }
                }
            }
        } else {

            val msg = when (rewardResult) {

                is SevenDaysRewardResult.UserNotFound -> {
                    activity.getString(R.string.user_not_exits_on_server)
                }

                is SevenDaysRewardResult.RewardNotFound -> {
                    activity.getString(R.string.reward_not_found)
                }

                else -> activity.getString(R.string.server_error_alert)
            }
            activity.showMessage(msg)
            activity.finish()
        }
    }
}
