/*
 * Previews a background passed in by intent extras, either a static image or a looping video in
 * ExoPlayer. onDeferredInit sizes the controls and overlay, and initViews chooses the source. The
 * player is kept in a field so play and onDestroy can reach it. Non-purchasers may see an app-open
 * ad on lifecycle events.
 */
package elvilix.colorcall.privarix.screens.preview

import ads.AppOpenAdManager
import elvilix.colorcall.privarix.R
import analytics.AnalyticsHolder
import app.binding.PlayerBinding
import app.core.loadImage
import app.core.runDelayedDefault
import app.preview.PreviewContract
import app.preview.WallpaperBackCallback
import app.preview.WallpaperPageChangeListener
import app.ui.BaseActivity
import billing.BillingPrefs
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout

class WallpaperPreviewActivity : BaseActivity<PlayerBinding>(), PreviewContract {

    var player: ExoPlayer? = null

    override val layoutId: Int get() = R.layout.activity_wallpaper_preview

    override fun onDeferredInit() {
        setInsetsListener(false) { topHeight, bottomHeight ->
            with(binding) {
                // Only views whose height is still 0 get the inset-derived height.
                if (controlsView.height == 0)
                    controlsView.layoutParams.height = topHeight
                if (overlayView.height == 0)
                    overlayView.layoutParams.height = bottomHeight
            }
        }
    }

    override fun initViews() {
        onBackPressedDispatcher.addCallback(this, WallpaperBackCallback(this))

        // Type 0, which is also the default when the extra is missing, means an image; any other
        // value selects the video-path key, and a missing path becomes an empty string.
        val backgroundType = intent.getIntExtra("intent_key_button_background_type", 0)
        val path = intent.getStringExtra(
            if (backgroundType == 0) "intent_key_image_path"
            else "intent_key_video_path"
        ).orEmpty()
        if (backgroundType == 0) {
            binding.ivBackground.loadImage(path)
        } else {
            val mediaItem = MediaItem.fromUri(path)
            // REPEAT_MODE_ALL loops the single item; the listener receives both the player and
            // this activity.
            val pl = ExoPlayer.Builder(this).build().apply {
                prepare()
                repeatMode = Player.REPEAT_MODE_ALL
                setMediaItem(mediaItem)
                addListener(WallpaperPageChangeListener(this, this@WallpaperPreviewActivity))
                play()
            }
            // RESIZE_MODE_ZOOM fills the view, cropping the video if needed.
            binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            binding.playerView.player = pl
            player = pl
        }

        binding.presenter = this

        AnalyticsHolder.analytics?.logEvent("Wallpaper_Preview_Activity_Showed", null)
    }

    override fun play() {
        player?.play()
    }

    /**
     * Both shown and hidden remove the loading view.
     */
    override fun onShown() {
        removeLoadingView()
    }

    override fun onHidden() {
        removeLoadingView()
    }

    override fun onLifecycleEvent(adManager: AppOpenAdManager?) {
        // The same gating applies: purchasers and a null manager get no ad.
        if (BillingPrefs.isPurchased(this) || adManager == null) return
        if (adManager.isAdAvailable && !adManager.isAdShowing) {
            syncLoadingLayout()
            runDelayedDefault {
                adManager.showAdIfAvailable()
            }
        }
    }

    override fun onDestroy() {
        player?.release()
        player?.stop()
        // The view is detached and the field nulled, so a later play call does nothing.
        binding.playerView.player = null
        player = null
        super.onDestroy()
    }
}
