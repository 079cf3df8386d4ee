/*
 * Fills the editor from a loaded theme. It copies the theme's paths and toggles into the activity
 * and its sheets, then shows the background, avatar and answer buttons. It then plays the theme's
 * button animation and has the call view model load effect info for the theme. A null theme shows
 * an error and finishes the editor. The copies must come first, because the background branch
 * reads them back from the activity.
 */
package app.themeeditor

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import app.privarix.dao.ThemeInfo
import app.core.loadImage
import app.core.fadeIn
import app.core.hide
import app.core.launchOnIO
import app.core.show
import app.model.AnimationItem
import account.data.LoadEffectInfoAction

class ThemeLoadedHandler(
    private val activity: ThemeEditorActivity
) : (ThemeInfo?) -> Unit {

    override fun invoke(theme: ThemeInfo?) {
        if (theme != null) {
            with(activity.binding) {
                layoutDelete.show()
                activity.imagePath = theme.imagePath
                activity.videoPath = theme.videoPath
                activity.buttonBackgroundType = theme.backgroundType
                activity.rejectPath = theme.rejectButtonPath
                activity.acceptPath = theme.acceptButtonPath
                activity.telreRa.conditionState = theme.avatarEnabled
                activity.telreRa.currentPhotoUrl = theme.avatarUrl
                activity.flashSheet.flashChecked = theme.flashEnabled
                activity.vibrateSheet.vibrateEnabled = theme.vibrateEnabled
                activity.ringtoneSheet.ringtoneEnabled = theme.ringtoneEnabled

                // Built in every case but invoked only in the else branch.
                val applySelection = ApplyCurrentSelection(activity)
                if (activity.buttonBackgroundType == 0 && !activity.imagePath.startsWith("https://")) {
                    layoutFullView.fadeIn()
                    // Delete fades in only for a positive themeId, although it was already shown
                    // above.
                    if (activity.themeId > 0) {
                        layoutDelete.fadeIn()
                    }
                    tvApply.fadeIn()
                    tvLoading.hide()
                    loadingBar.hide()
                    ivBackground.loadImage(activity.imagePath, 0, null)
                } else {
                    applySelection()
                }

                // The theme's avatar flag decides visibility. When it is on,
                // AvatarBackgroundToggle is passed to loadImage; when it is off, the avatar
                // background view is hidden as well.
                if (theme.avatarEnabled) {
                    ivAvatar.show()
                    ivAvatar.loadImage(theme.avatarUrl, 0, AvatarBackgroundToggle(activity))
                } else {
                    ivAvatar.hide()
                    activity.binding.ivAvatarBackground.hide()
                }

                setupAnswerButtons(activity)
                // The preview plays the theme's button animation.
                playButtonAnimation(activity, AnimationItem(animationType = theme.buttonAnimationType))
                with(activity.callViewModel) {
                    // Effect info is requested last, on the call view model's IO scope, keyed by
                    // this theme's id.
                    launchOnIO(LoadEffectInfoAction(theme.id, this))
                }
            }
        } else {
            activity.showMessage(activity.getString(R.string.can_not_load_this_theme))
            activity.finish()
        }
    }
}
