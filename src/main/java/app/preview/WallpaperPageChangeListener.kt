package app.preview

import elvilix.colorcall.privarix.screens.preview.WallpaperPreviewActivity
import app.binding.PlayerBinding
import app.core.hide
import app.media.BillingUpdates
import app.player.VideoPlayer

fun WallpaperPageChangeListener(presenter : VideoPlayer, activity : WallpaperPreviewActivity) = object : BillingUpdates.BillingUpdatesListener {
    override fun onStateChanged(state: Int) {
        // Only state 3 is handled. It marks the player ready and hides the still background image.
        if (state == 3) {
            val hide = true
            presenter.setReady(hide)
            (activity.binding as PlayerBinding).ivBackground.hide()
        }
    }
}
