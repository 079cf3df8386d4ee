/*
 * Handles a video unlock result for DailyRewardActivity. It first hides the full-screen loader. On
 * success it either launches an unlock action or shows the reward dialog, and in both cases
 * disables the second option button. On error it shows a no-network message when offline,
 * otherwise an unlock failure message.
 */
package dailyreward.callbacks

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dailyreward.DailyRewardActivity
import account.data.UnlockVideoThemeAction
import app.core.hide
import app.core.launchOnIO
import app.result.VideoResult
import network.NetworkUtils

class VideoUnlockHandler(val activity: DailyRewardActivity) : (VideoResult) -> Unit {
    override fun invoke(result: VideoResult) {
        activity.binding.run {
            hide(layoutLoadingFullscreen)
            when (result) {
                is VideoResult.Success -> {
                    val video = result.videoInfo
                    // The video counts as already unlocked when themeInfoQuery finds a record
                    // keyed by its videoId.
                    val isUnlocked = activity.settingsViewModel.themeInfoQuery.findById(video.videoId) != null
                    if (!isUnlocked) {
                        // Only a video with no record starts UnlockVideoThemeAction; a known one
                        // goes straight to the dialog with isUnlocked true.
                        activity.settingsViewModel.launchOnIO(UnlockVideoThemeAction(activity.settingsViewModel, video))
                    } else {
                        activity.rewardDialog.showVideoReward(isUnlocked,video)
                        activity.rewardDialog.show()
                    }

                    activity.binding.apply {
                        // The button is greyed out with the disabled background and half alpha,
                        // then disabled, after any success.
                        optionLayout2.setBackgroundResource(R.drawable.bg_button_disable)
                        optionLayout2.alpha = 0.5f
                        optionLayout2.isEnabled = false
                    }
                }

                is VideoResult.Error -> {
                    val message = activity.getString(
                        if (!NetworkUtils.isOnline(activity)) R.string.no_network_connection
                        else R.string.unlock_theme_failed
                    )
                    activity.showMessage(message)
                }
            }
        }
    }
}
