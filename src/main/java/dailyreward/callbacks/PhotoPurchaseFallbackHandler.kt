/*
 * Callback that shows the reward dialog via showPhotoReward(false, photo), or the
 * unlock-theme-failed message when the photo is null.
 */
package dailyreward.callbacks

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dailyreward.DailyRewardActivity
import photos.PhotoInfo

class PhotoPurchaseFallbackHandler(val activity: DailyRewardActivity) : (PhotoInfo?) -> Unit {
    override fun invoke(photo: PhotoInfo?) {
        photo?.let {
            activity.rewardDialog.showPhotoReward(false, it)
            activity.rewardDialog.show()
        } ?: activity.showMessage(activity.getString(R.string.unlock_theme_failed))
    }
}
