/*
 * Callback that shows the reward dialog via showVideoReward(false, video), or the
 * unlock-theme-failed message when the video is null.
 */
package dailyreward.callbacks

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dailyreward.DailyRewardActivity
import model.CallModel

class VideoPurchaseFallbackHandler(val activity: DailyRewardActivity) : (CallModel?) -> Unit {
    override fun invoke(video: CallModel?) {
        video?.let {
            activity.rewardDialog.showVideoReward(false, it)
            activity.rewardDialog.show()
        } ?: activity.showMessage(activity.getString(R.string.unlock_theme_failed))
    }
}
