/*
 * Applies a chosen ThemeInfo to the effect customization screen each time it is invoked. It fills
 * the background with an image or a looping video, shows or hides the avatar, then starts the
 * accept and reject buttons' zoom and looping animations. Next it posts the activity's effect
 * settings to the effect view and hides the theme picker. It reads and writes the fragment's
 * binding, player and animation fields, so the fragment's view must already be bound.
 */
package app.customize.effect

import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.common.Player
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.effect.customize.CustomizeEffectActivity
import android.animation.ValueAnimator
import app.privarix.dao.ThemeInfo
import app.core.loadImage
import app.core.hide
import app.core.show
import app.core.zoomOut
import com.daimajia.androidanimations.library.YoYo
import constants.AnimationStyle
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import app.customize.effect.AcceptImageLoader as acceptAction
import app.customize.effect.RejectImageLoader as rejectAction

internal class EffectStateHandler(private val fragment: CustomizeEffectFragment) : (ThemeInfo) -> Unit {
    override fun invoke(theme: ThemeInfo) {
        // A backgroundType of 0 loads imagePath as a still image; any other value plays videoPath
        // instead.
        if (theme.backgroundType == 0) {
            fragment.binding.ivBackground.apply {
                show()
                this.loadImage(theme.imagePath)
            }
        } else {
            val act = fragment.activity
            if (act is CustomizeEffectActivity) {
                val mediaItem = MediaItem.fromUri(theme.videoPath)

                // Releasing the previous player before building a new one keeps a repeated invoke
                // from leaving an old player alive.
                fragment.player?.release()
                fragment.player = ExoPlayer.Builder(act).build().apply {
                    prepare()
                    // repeat all
                    repeatMode = Player.REPEAT_MODE_ALL
                    setMediaItem(mediaItem)
                    addListener(PlayerStateListener(this, fragment, theme))
                    play()
                    with(fragment.binding.playerView) {
                        // zoom to fill the view
                        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                        player = this@apply
                    }
                }
            }
        }

        if (theme.avatarEnabled) {
            fragment.binding.ivAvatar.apply {
                show()
                this.loadImage(theme.avatarUrl, listener = AvatarBackgroundToggle(fragment))
            }
        } else {
            fragment.binding.ivAvatar.hide()
            fragment.binding.ivAvatarBackground.hide()
        }

        // One pixel size, shared by the reject and accept loaders that each button's zoomOut call
        // receives with the theme.
        val targetSize = fragment.resources.getDimensionPixelSize(R.dimen._100sdp)
        fragment.binding.ivReject.zoomOut(rejectAction(theme, fragment, targetSize))
        fragment.binding.ivAccept.zoomOut(acceptAction(theme, fragment, targetSize))

        if (theme.buttonAnimationType != AnimationStyle.NONE) {
            // STYLE_K and STYLE_H play back and forth; every other style jumps back to its start
            // on each repeat.
            val mode = when (theme.buttonAnimationType) {
                AnimationStyle.STYLE_K, AnimationStyle.STYLE_H -> ValueAnimator.REVERSE
                else -> ValueAnimator.RESTART
            }
            // A repeat count of -1 matches ValueAnimator.INFINITE, so both buttons loop until the
            // stored animations are stopped.
            fragment.exitAnimation = YoYo.with(theme.buttonAnimationType!!)
                .repeat(-1).repeatMode(mode).playOn(fragment.binding.ivAccept)

            fragment.enterAnimation = YoYo.with(theme.buttonAnimationType!!)
                .repeat(-1).repeatMode(mode).playOn(fragment.binding.ivReject)
        }

        val act = fragment.activity
        if (act is CustomizeEffectActivity) {
            val settings = act.getEffectSettings()
            // Nothing is posted when the activity has no effect settings; View.post runs
            // TaskRunner later on the UI thread's queue.
            settings?.let {
                fragment.binding.effectView.run {
                    post(TaskRunner(this, act, settings, 0))
                }
            }
        }
        fragment.binding.layoutPickTheme.hide()
    }
}
