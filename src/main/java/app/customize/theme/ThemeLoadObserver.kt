/*
 * Fills the customize screen from the first ThemeInfo it receives, covering the background,
 * avatar, buttons and button animation. It then makes that ThemeInfo the theme being edited. It
 * detaches itself first, so later changes to the view model's theme info do not redraw the screen.
 */
package app.customize.theme

import elvilix.colorcall.privarix.screens.customize.CustomizeThemeActivity
import app.privarix.dao.ThemeInfo
import app.core.loadImage
import app.core.hide
import app.core.show
import androidx.lifecycle.Observer

class ThemeLoadObserver(private val activity: CustomizeThemeActivity) : Observer<ThemeInfo> {
    override fun onChanged(themeInfo: ThemeInfo) {
        activity.customizeViewModel.themeInfo.removeObserver(this)
        // The theme's button paths are overwritten with the bundled accept-0 and reject-0 images
        // before loadButtons reads them.
        themeInfo.buttonAcceptPath = "file:///android_asset/buttons/accept-0.webp"
        themeInfo.buttonRejectPath = "file:///android_asset/buttons/reject-0.webp"

        activity.showBackground(themeInfo)
        activity.binding.ivAvatar.show()
        when (themeInfo.avatarEnabled) {
            true -> {
                activity.binding.ivAvatar.show()
                activity.binding.ivAvatar.loadImage(themeInfo.avatarUrl, listener = AvatarVisibilityHandler(activity))
            }

            false -> {
                activity.binding.ivAvatar.hide()
                activity.binding.ivAvatarBackground.hide()
            }
        }

        activity.loadButtons(themeInfo)
        activity.playButtonAnimation(themeInfo.buttonAnimationType)

        // themeSettings is set only after the preview is drawn. Until then, the result handlers
        // skip their theme updates.
        activity.themeSettings = themeInfo
        activity.binding.layoutFullView.show()
        activity.binding.tvApply.show()
    }
}
