/*
 * Ad event listener for DailyRewardActivity. Opening and failure are ignored, an earned reward
 * advances two missions, and an unavailable ad shows a message. Closing an ad may start the next
 * rewarded ad, depending on activity.rewardState. Each close branch shows the full-screen loader,
 * collects callLabel, adConfig and rewardAdHandler from the activity, updates the handler, and
 * then calls adViewModel.showRewardAd with the user id and that handler.
 */
package dailyreward.callbacks

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dailyreward.DailyRewardActivity
import app.ads.AdEventListener as AdListener
import app.privarix.dao.UserInfo
import app.core.show
import rewards.RewardAdHandler

class DailyRewardAdListener(val activity: DailyRewardActivity) : AdListener {

    override fun onAdOpened() = Unit


    override fun onRewardEarned() {
        // Both missions are advanced for every earned reward, in this order, with the activity
        // passed as context.
        activity.preferences.value.checkUpdateMission(activity, 1)
        activity.preferences.value.checkUpdateMission(activity, 22)
    }

    override fun onAdFailed() = Unit


    override fun onAdNotAvailable() {
        val message = activity.getString(R.string.reward_ad_not_available_message)
        activity.showMessage(message)
    }

    override fun onAdClosed() {
        val callLabel: String
        val adConfig: UserInfo
        val rewardViewModel: RewardAdHandler
        // A rewardState other than 1, 2 or 3 does nothing on close.
        when (activity.rewardState) {
            1 -> {
                activity.binding.apply {
                    show(layoutLoadingFullscreen)
                }
                // The loader is already shown before these checks, so an early return here leaves
                // it visible.
                if (activity.applicationContext !is ColorCallApplication) return
                callLabel = (activity.applicationContext as ColorCallApplication).callLabel
                adConfig = activity.adConfig ?: return
                rewardViewModel = activity.rewardAdHandler ?: return
                // State 1 increments watchCount before requesting the next ad; states 2 and 3
                // instead call updateColorReward or updateThemeReward on the same handler.
                rewardViewModel.watchCount++
                activity.adViewModel.showRewardAd(callLabel, adConfig.userId, rewardViewModel)
            }


            2 -> {
                activity.binding.apply {
                    show(layoutLoadingFullscreen)
                }
                if (activity.applicationContext !is ColorCallApplication) return
                callLabel = (activity.applicationContext as ColorCallApplication).callLabel
                adConfig = activity.adConfig ?: return
                rewardViewModel = activity.rewardAdHandler ?: return
                rewardViewModel.updateColorReward()
                activity.adViewModel.showRewardAd(callLabel, adConfig.userId, rewardViewModel)
            }


            3 -> {
                activity.binding.apply {
                    show(layoutLoadingFullscreen)
                }
                if (activity.applicationContext !is ColorCallApplication) return
                callLabel = (activity.applicationContext as ColorCallApplication).callLabel
                adConfig = activity.adConfig ?: return
                rewardViewModel = activity.rewardAdHandler ?: return
                rewardViewModel.updateThemeReward()
                activity.adViewModel.showRewardAd(callLabel, adConfig.userId, rewardViewModel)
            }
        }
    }
}
