/*
 * Fills a dialog that reports a theme unlock for either a video item or a photo item. Each show
 * method loads the item's background and button images, shows its coin count and picks one of two
 * text pairs, depending on whether the item was unlocked. They also record wasUnlocked and
 * coinCount on the dialog. onBindingReady sets the host activity, cast to
 * DialogUnlockThemeRewardListener, as the layout's viewModel, so the host must implement that
 * interface.
 */
package app.reward.unlocktheme

import elvilix.colorcall.privarix.R
import app.core.loadImage
import app.core.show
import app.model.ButtonData
import app.ui.BaseActivity
import app.ui.BaseDialog
import app.core.loadImage
import app.binding.IncomingCallControlsBinding
import photos.PhotoInfo
import model.CallModel
import androidx.databinding.ViewDataBinding

class UnlockThemeRewardDialog(val activity: BaseActivity<*>) : BaseDialog<ViewDataBinding>(activity) {

	/**
	 * Holds the unlocked flag from the latest show call.
	 */
	var wasUnlocked = false
	/**
	 * Set to the item's coins when unlocked and to 0 otherwise.
	 */
	var coinCount = 0

	fun showVideoInfo(unlocked: Boolean, videoInfo: CallModel) {
		wasUnlocked = unlocked

		val dataBinding = binding as IncomingCallControlsBinding

		dataBinding.ivBackground.loadImage(videoInfo.image)
		dataBinding.subtitleText.text = videoInfo.coins.toString()
		val actionsLayout = dataBinding.layoutCoins
		actionsLayout.show()

		val imageSize = activity.resources.getDimensionPixelSize(R.dimen._30sdp)

		// Each button image loads only when present; a non-null value that is not ButtonData
		// throws ClassCastException.
		videoInfo.acceptButton?.let { dataBinding.ivAccept.loadImage(it as ButtonData, imageSize) }
		videoInfo.rejectButton?.let { dataBinding.ivReject.loadImage(it as ButtonData, imageSize) }

		// For example, an unlocked item worth 50 coins sets coinCount to 50 and shows the "before"
		// texts.
		if (unlocked) {
			coinCount = videoInfo.coins
			dataBinding.durationText.text = activity.getString(R.string.theme_unlocked_before)
			dataBinding.statusText.text = activity.getString(R.string.theme_unlocked_content_2)
		} else {
			coinCount = 0
			dataBinding.durationText.text = activity.getString(R.string.theme_unlocked)
			dataBinding.statusText.text = activity.getString(R.string.theme_unlocked_content)
		}
	}

	fun showPhotoInfo(unlocked: Boolean, photoInfo: PhotoInfo) {
		wasUnlocked = unlocked

		val dataBinding = binding as IncomingCallControlsBinding

		dataBinding.ivBackground.loadImage(photoInfo.large2x)
		dataBinding.subtitleText.text = photoInfo.coins.toString()
		val actionsLayout = dataBinding.layoutCoins
		actionsLayout.show()

		val imageSize = activity.resources.getDimensionPixelSize(R.dimen._30sdp)

		// A photo's extra and tag fill the accept and reject buttons, as a video's acceptButton
		// and rejectButton do.
		photoInfo.extra?.let { dataBinding.ivAccept.loadImage(it as ButtonData, imageSize) }
		photoInfo.tag?.let { dataBinding.ivReject.loadImage(it as ButtonData, imageSize) }

		if (unlocked) {
			coinCount = photoInfo.coins
			dataBinding.durationText.text = activity.getString(R.string.theme_unlocked_before)
			dataBinding.statusText.text = activity.getString(R.string.theme_unlocked_content_2)
		} else {
			coinCount = 0
			dataBinding.durationText.text = activity.getString(R.string.theme_unlocked)
			dataBinding.statusText.text = activity.getString(R.string.theme_unlocked_content)
		}
	}

	/** The daily-reward screen's names for the two shows. */
	fun showVideoReward(unlocked: Boolean, videoInfo: CallModel) = showVideoInfo(unlocked, videoInfo)
	fun showPhotoReward(unlocked: Boolean, photoInfo: PhotoInfo) = showPhotoInfo(unlocked, photoInfo)

	override fun getLayoutId(): Int {
		return R.layout.dialog_unlock_theme_reward
	}

	override fun onBindingReady(binding: ViewDataBinding) {
		val b = binding as IncomingCallControlsBinding
		b.viewModel = activity as DialogUnlockThemeRewardListener
	}
}
