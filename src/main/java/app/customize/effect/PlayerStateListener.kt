/*
 * Watches the theme's video player. Once playback is ready, it marks the VideoPlayer ready and
 * hides the still background. On a playback error, it loads the theme's image into that background
 * instead.
 */
package app.customize.effect

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.PlaybackException
import app.video.VideoPlayer
import app.core.load
import app.core.hide
import androidx.media3.common.Player
import app.core.ThemeInfo

internal class PlayerStateListener(
    private val player: ExoPlayer,
    private val fragment: CustomizeEffectFragment,
    private val effectSetting: ThemeInfo
) : Player.Listener {
    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            // playback is ready
            3 -> {
                // The player passed in must be a VideoPlayer, or this cast throws.
                with(player as VideoPlayer) { isReady = true }

                with(fragment.binding.ivBackground) {
                    hide()
                }
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        with(fragment.binding.ivBackground) {
            load(effectSetting.imagePath)
        }
    }
}
