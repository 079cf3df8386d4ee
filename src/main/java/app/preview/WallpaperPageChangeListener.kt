/*
 * Creates an ExoPlayer listener for the wallpaper preview. When playback becomes ready, it starts
 * playing and hides the static background image so the video shows.
 */
package app.preview

import elvilix.colorcall.privarix.screens.preview.WallpaperPreviewActivity
import app.binding.PlayerBinding
import android.view.View
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

fun WallpaperPageChangeListener(presenter : ExoPlayer, activity : WallpaperPreviewActivity) = object : Player.Listener {
    override fun onPlaybackStateChanged(state: Int) {
        // State 3 is Player.STATE_READY; buffering, idle and ended states leave the player and
        // background unchanged.
        if (state == 3) {
            val hide = true
            presenter.setPlayWhenReady(hide)
            (activity.binding as PlayerBinding).ivBackground.visibility = View.GONE
        }
    }
}
