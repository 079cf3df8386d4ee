/*
 * Handles a photo unlock result for DailyRewardActivity. It first hides the full-screen loader. On
 * success it either launches an unlock action or shows the reward dialog, and in both cases
 * disables the first option button. On error it shows a no-network message when offline, otherwise
 * an unlock failure message.
 */
package dailyreward.callbacks

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dailyreward.DailyRewardActivity
import account.data.UnlockPhotoThemeAction
import app.core.hide
import app.core.launchOnIO
import app.result.PhotoResult
import network.NetworkUtils

class PhotoUnlockHandler(val activity: DailyRewardActivity) : (PhotoResult) -> Unit {
    override fun invoke(result: PhotoResult) {
        activity.binding.run {
            hide(layoutLoadingFullscreen)
            when (result) {
                is PhotoResult.Success -> {
                    val photo = result.photoInfo
                    // The photo counts as already unlocked when themeInfoQuery finds a record
                    // keyed by its large2x value.
                    val isUnlocked = activity.settingsViewModel.themeInfoQuery.findById(photo.large2x) != null
                    if (!isUnlocked) {
                        // Only a photo with no record starts UnlockPhotoThemeAction; a known one
                        // goes straight to the dialog with isUnlocked true.
                        activity.settingsViewModel.launchOnIO(UnlockPhotoThemeAction(activity.settingsViewModel, photo))
                    } else {
                        activity.rewardDialog.showPhotoReward(isUnlocked, photo)
                        activity.rewardDialog.show()
                    }
                    activity.binding.apply {
                        // The button is greyed out with the disabled background and half alpha,
                        // then disabled, after any success.
                        optionLayout1.setBackgroundResource(R.drawable.bg_button_disable)
                        optionLayout1.alpha = 0.5f
                        optionLayout1.isEnabled = false
                    }
                }

                is PhotoResult.Error -> {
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
