/*
 * Handles the result of claiming the treasure reward, and hides the loading layout first in every
 * case. On success it stops the treasure animation on its last frame and shows the reward dialog
 * with the progressState and rewardCoins that RankingRewardResultHandler stored; otherwise it
 * shows a claim failure message.
 */
package app.ranking

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.ranking.RankingActivity
import app.core.hide
import app.result.UserInfoResult

class RankingClaimResultHandler(private val activity: RankingActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val resClaim = value as UserInfoResult
        activity.binding.layoutLoading.hide()
        if (resClaim is UserInfoResult.Success) {

            activity.binding.lottieTreasure.cancelAnimation()
            activity.binding.lottieTreasure.setProgress(1f)
            activity.binding.lottieTreasure.invalidate()

            // Show reward dialog
            activity.rankingDialog.updateReward(activity.progressState, activity.rewardCoins)
            activity.rankingDialog.show()

        } else {
            val msg = activity.getString(R.string.claim_reward_failed)
            activity.showMessage(msg)
        }
    }
}
