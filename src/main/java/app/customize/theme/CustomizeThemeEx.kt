/*
 * Extension functions that drive the theme customization screen: applying the chosen theme after
 * permission checks, showing its image or looping video background, animating and loading the call
 * buttons, and releasing the player. checkPermissionsThenApply gates applyTheme, which stores the
 * theme off the main thread and then returns result 101 and finishes. showBackground calls
 * releasePlayer first, so a previous player and its listener are dropped before a new one is
 * built.
 */
package app.customize.theme

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.customize.CustomizeThemeActivity
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import app.privarix.dao.ThemeInfo
import app.core.withMainContext
import app.core.hide
import app.core.launchInScope
import app.core.loadImage
import app.core.show
import app.core.zoomIn
import app.core.zoomOut
import app.model.ButtonData
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import app.core.loadImage
import constants.AnimationStyle
import permissions.PermissionHelper
import app.utils.rejectButtonUrl

internal fun CustomizeThemeActivity.checkPermissionsThenApply() {
    if (PermissionHelper.needsSpecialPermission()) {
        // both special permission codes must be granted before applying
        if (!PermissionHelper.hasPermission(this, 10021) || !PermissionHelper.hasPermission(this, 10020)) {
            val message = getString(R.string.xiaomi_background_start_activity_message)
            dialogViewModel.apply {
                setMessage(message)
                show()
            }
            // Returning here leaves the theme unapplied, so the user must trigger apply again
            // after granting.
            return
        }
    }
    // With any other application context nothing is applied and no message is shown.
    if (applicationContext !is ColorCallApplication) return
    applyTheme()
}

internal fun CustomizeThemeActivity.applyTheme() {
    // Layout indices 0 and 1 report missions 12 and 13 only while the preview is shown; any other
    // index reports none.
    if (isPreviewShown) {
        when (selectedLayoutIndex) {
            0 -> permissionViewModel.value.checkUpdateMission(
                this, 12L
            )

            1 -> permissionViewModel.value.checkUpdateMission(
                this, 13L
            )
        }
    }

    val theme = selectedTheme
    if (theme != null) {
        // Mission 3 is reported synchronously, before the coroutine stores the theme, so it is
        // sent even if the insert later fails.
        permissionViewModel.value.checkUpdateMission(this, 3L)

        launchInScope {
            // The id returned by insertTheme is written into the user info, if there is one, so
            // the stored user record points at the new theme; with no user info only the theme is
            // stored.
            val themeId = animationViewModel.value.insertTheme(theme)
            ringtoneViewModel.value.getUserInfo()?.apply {
                this.themeId = themeId
                ringtoneViewModel.value.insert(this)
            }
            // The message, result and finish run on the main context only after both database
            // writes have completed.
            withMainContext {
                showMessage(getString(R.string.theme_applied))
                // Result 101 lets the caller tell an applied theme from a back press, which sets
                // 99 in some cases.
                setResult(101)
                finish()
            }
        }
    } else {
        showMessage(getString(R.string.can_not_apply_theme))
    }
}

internal fun CustomizeThemeActivity.showBackground(theme: ThemeInfo) {
    releasePlayer()
    // background type 0 is a still image, anything else is a video
    if (theme.backgroundType == 0) {
        with(binding) {
            playerView.hide()
            ivBackground.show()
            ivBackground.loadImage(theme.imagePath)
        }
    } else {
        with(binding) {
            ivBackground.hide()
            playerView.show()

            val mediaItem = MediaItem.fromUri(theme.videoPath)
            Log.i("TAVI", theme.videoPath)
            // A fresh player is built for each video background, looped, given backgroundCallback
            // and attached to playerView; releasePlayer undoes each of these steps.
            backgroundController = ExoPlayer.Builder(this@showBackground)
                .build().apply {
                    prepare()
                    repeatMode = Player.REPEAT_MODE_ALL
                    setMediaItem(mediaItem)
                    addListener(backgroundCallback)
                    play()
                }
            // Zoom resize fills the view, cropping a video whose aspect ratio differs from it.
            playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            playerView.player = backgroundController
        }
    }
}

internal fun CustomizeThemeActivity.playButtonAnimation(animationStyle: Techniques) {
    // Both running animations are stopped first, so with NONE the buttons are left still rather
    // than keeping the old animation.
    exitAnimation?.stop()
    entryAnimation?.stop()

    if (animationStyle != AnimationStyle.NONE) {
        var count = 1
        // PRIMARY and SECONDARY pass 2 to repeatMode and every other style passes 1; both buttons
        // loop forever with the same style, exitAnimation on ivAccept and entryAnimation on
        // ivReject.
        if (animationStyle == AnimationStyle.PRIMARY || animationStyle == AnimationStyle.SECONDARY) {
            count = 2
        }
        exitAnimation = YoYo.with(animationStyle)
            .repeat(YoYo.INFINITE)
            .repeatMode(count)
            .playOn(binding.ivAccept)
        entryAnimation = YoYo.with(animationStyle)
            .repeat(YoYo.INFINITE)
            .repeatMode(count)
            .playOn(binding.ivReject)
    }
}

fun CustomizeThemeActivity.loadButtons(theme: ThemeInfo) {
    val size = resources.getDimensionPixelSize(R.dimen._100sdp)
    // An asset-path reject button resets buttonRejectPath to rejectButtonUrl(0); any other path
    // leaves it unchanged.
    if (theme.rejectButtonPath.contains("file:///android_asset")) {
        buttonRejectPath = rejectButtonUrl(0)
    }
    // Each button loads its new image inside the zoomOut callback and then zooms back in; asset
    // paths load as a plain string, others are wrapped in ButtonData, both at the _100sdp size.
    binding.ivReject.zoomOut {
        if (theme.rejectButtonPath.contains("file:///android_asset")) {
            binding.ivReject.loadImage(theme.rejectButtonPath, size)
        } else {
            binding.ivReject.loadImage(ButtonData(theme.rejectButtonPath), size)
        }
        binding.ivReject.zoomIn()
    }

    binding.ivAccept.zoomOut {
        if (theme.acceptButtonPath.contains("file:///android_asset")) {
            binding.ivAccept.loadImage(theme.acceptButtonPath, size)
        } else {
            binding.ivAccept.loadImage(ButtonData(theme.acceptButtonPath), size)
        }
        binding.ivAccept.zoomIn()
    }
}

internal fun CustomizeThemeActivity.releasePlayer() {
    // Every call is null-safe, so with no player this only detaches the view and clears the field,
    // and repeated calls do no harm.
    backgroundController?.removeListener(backgroundCallback)
    backgroundController?.stop()
    backgroundController?.release()
    binding.playerView.player = null
    backgroundController = null
}
