/*
 * Applies a chosen ThemeInfo to the call screen. It sets the background as a still image or a
 * looping video, shows or hides the avatar, and swaps the reject and accept button images. It then
 * sets the title and layout or the button animation from the call state, shows caller info only
 * when phone permissions are held, and finally starts an async load of the theme's effect info.
 * Every view is reached by casting activity.binding to CallScreenBinding again, and results go
 * back through activity fields: callController, phoneNumber, acceptAnimation and rejectAnimation.
 */
package app.callui

import androidx.media3.ui.AspectRatioFrameLayout
import app.ads.AdGate as ActivityUtils
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.call.CallActivity
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.binding.CallScreenBinding
import app.privarix.dao.ThemeInfo
import app.core.hide
import app.core.launchOnIO
import app.core.show
import app.core.zoomIn
import app.core.zoomOut
import androidx.media3.common.Player
import androidx.media3.common.MediaItem
import animation.AnimationStyle
import presets.LevelPresets
import app.utils.isCallActive
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.PlaybackException
import account.data.LoadEffectInfoAction
import com.daimajia.androidanimations.library.YoYo
import app.core.loadImage
import app.model.ButtonData

class CallScreenSetup(private val activity: CallActivity) : (ThemeInfo) -> Unit {
    override fun invoke(info: ThemeInfo) {
        val binding = activity.binding as CallScreenBinding
        // A backgroundType of 0 loads imagePath as a still background; every other value builds a
        // player for videoPath and uses imagePath only if playback fails.
        if (info.backgroundType == 0) {
            binding.ivBackground.loadImage(info.imagePath)
        } else {
            val mediaItem = MediaItem.fromUri(info.videoPath)
            val player = ExoPlayer.Builder(activity).build()
/*
            player.initialize()
*/
            player.setRepeatMode(Player.REPEAT_MODE_ALL)
            player.setMediaItem(mediaItem)
            // Playback starts and the still image is hidden only when the player reports state 3,
            // so the image stays visible while the video buffers; a playback error loads the still
            // image instead.
            object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    if (state == 3) {
                        player.setPlayWhenReady(true)
                        hide(binding.ivBackground)
                    }
                }

                override fun onPlayerError(error: PlaybackException) {
                    binding.ivBackground.loadImage(info.imagePath)
                }
            }.apply {
                // The listener is registered before prepare(), so it is attached before the state
                // changes that prepare() sets off.
                player.addListener(this)
            }
            player.prepare()

            binding.run {
                videoPlayer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
                videoPlayer.setPlayer(player)
            }
            // The activity keeps the player as callController; this class holds no reference to it
            // after this point.
            activity.callController = player
        }
        val o6 = activity.binding as CallScreenBinding
        val avatarBinding = o6.ivAvatar
        show(avatarBinding)
        if (info.avatarEnabled) {
            val o7 = activity.binding as CallScreenBinding
            show(o7.ivAvatar)
            val o8 = activity.binding as CallScreenBinding
            // When the load callback passes true, the border image is shown at once. Otherwise a
            // kind-0 CallViewRunnable is posted to the main looper; it loads the empty-avatar
            // drawable and shows the border once that load finishes.
            o8.ivAvatar.loadImage(info.avatarUrl) { z ->
                val o9 = activity.binding as CallScreenBinding
                val borderImage = o9.ivAvatarBackground
                if (z) {
                    show(borderImage)
                } else {
                    Handler(Looper.getMainLooper()).post(
                        CallViewRunnable(0, activity)
                    )
                }
            }
        } else {
            // With the avatar disabled, both the avatar and its border are hidden, which undoes
            // the show above.
            val o10 = activity.binding as CallScreenBinding
            hide(o10.ivAvatar)
            val o = activity.binding as CallScreenBinding
            hide(o.ivAvatarBackground)

        }
        // One size, read from the _100sdp dimension, is passed to both button image loads.
        val dimensionPixelSize = activity.resources.getDimensionPixelSize(R.dimen._100sdp)
        val o11 = activity.binding as CallScreenBinding
        val muteButton = o11.ivReject
        // Each button zooms out, its image is swapped while hidden, and then it zooms back in.
        // Asset URLs go through ImageLoader; any other path goes through loadImage.
        zoomOut(muteButton) {
            val o12 = activity.binding as CallScreenBinding
            val muteBinding = o12.ivReject
            if (info.rejectButtonPath.startsWith("file:///android_asset")) {
                muteBinding.loadImage(info.rejectButtonPath, dimensionPixelSize)
            } else {
                // Paths outside the app assets are wrapped in ButtonData before loading.
                muteBinding.loadImage(ButtonData(info.rejectButtonPath), dimensionPixelSize)
            }
            val o13 = activity.binding as CallScreenBinding
            zoomIn(o13.ivReject)
        }
        val o14 = activity.binding as CallScreenBinding
        val backgroundButton = o14.ivAccept
        zoomOut(backgroundButton) {
            val o15 = activity.binding as CallScreenBinding
            val backgroundBinding = o15.ivAccept
            if (info.acceptButtonPath.startsWith("file:///android_asset")) {
                backgroundBinding.loadImage(info.acceptButtonPath, dimensionPixelSize)
            } else {
                backgroundBinding.loadImage(ButtonData(info.acceptButtonPath), dimensionPixelSize)
            }
            val o16 = activity.binding as CallScreenBinding
            zoomIn(o16.ivAccept)
        }
        // For an active call the number is the handle's scheme-specific part, so a handle of
        // tel:12345 gives 12345. A null details or handle gives the unknown string, and a null
        // call leaves phoneNumber unchanged.
        if (isCallActive(activity.call)) {
            val call = activity.call
            if (call != null) {
                activity.phoneNumber = call.details?.handle?.schemeSpecificPart ?: activity.getString(R.string.unknown)
            }
            showOngoingCall(activity)
        } else {
            val call = activity.call
            // Outgoing call: dialing (9) or connecting (1)
            if (call != null && (if (Build.VERSION.SDK_INT >= 31) call.details.state == 9 || call.details.state == 1 else call.state == 9 || call.state == 1)) {
                val o18 = activity.binding as CallScreenBinding
                o18.titleText.text = activity.getString(R.string.outgoing_calling)
                moveCallViewToCenter(activity)
                showMenuView(activity)
            } else {
                // This branch is reached when the call is neither active nor dialing or
                // connecting. Unless the style is NONE, both buttons animate without end, using
                // repeat mode 2 for the two reverse styles and 1 otherwise; for example,
                // REVERSE_STYLE_ALT gives 2.
                val buttonAnimationType = info.buttonAnimationType
                if (buttonAnimationType != AnimationStyle.NONE) {
                    val repeatMode =
                        if (buttonAnimationType === AnimationStyle.REVERSE_STYLE || buttonAnimationType === AnimationStyle.REVERSE_STYLE_ALT) 2 else 1
                    val o20 = activity.binding as CallScreenBinding
                    activity.acceptAnimation = YoYo.with(buttonAnimationType)
                        .repeat(-1)
                        .repeatMode(repeatMode)
                        .playOn(o20.ivAccept)

                    val o21 = activity.binding as CallScreenBinding
                    activity.rejectAnimation = YoYo.with(buttonAnimationType)
                        .repeat(-1)
                        .repeatMode(repeatMode)
                        .playOn(o21.ivReject)
                }
            }
        }
        // Caller info is shown now if the permissions are held; otherwise the permission launcher
        // starts and this method shows no caller info itself.
        val strArr = LevelPresets.phonePermissions
        if (ActivityUtils.hasPermissions(activity, strArr)) {
            showCallerInfo(activity)
        } else {
            activity.phonePermissionsLauncher.launch(strArr)
        }
        // The theme's id goes to LoadEffectInfoAction, which is launched through the view model's
        // IO helper.
        val sharedViewModel = activity.viewModel.value
        sharedViewModel.launchOnIO(LoadEffectInfoAction(info.id, sharedViewModel))
    }
}
