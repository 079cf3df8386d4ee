/*
 * Drives the editor screen from the view model's background download state. registerCallbacks
 * collects the state flow, and LoadStateCollector handles each emitted state. It updates the
 * progress text, reveals or hides the action views, and then shows the result as an image or a
 * looping video, depending on buttonBackgroundType. Image load outcomes go to
 * BackgroundLoadCallback, which can restart the download and so feed new states back into this
 * same collector.
 */
package app.themeeditor

import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.common.Player
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import androidx.media3.exoplayer.ExoPlayer
import app.core.fadeIn
import app.core.hide
import core.load
import downloader.DownloadState
import kotlinx.coroutines.flow.FlowCollector
import androidx.media3.common.MediaItem
import java.io.File

suspend fun registerCallbacks(activity: ThemeEditorActivity) {
    // collect returns only when the flow completes, so the calling coroutine stays suspended here
    // until then.
    activity.editorViewModel.backgroundDownloadStateFlow.collect(LoadStateCollector(activity))
}

class LoadStateCollector(private val activity: ThemeEditorActivity) : FlowCollector<DownloadState> {

    override suspend fun emit(state: DownloadState) {
        val binding = activity.binding
        when (state) {
            is DownloadState.Downloading -> {
                // Progress is shown twice: as text, where 42 becomes "42%" inside the loading
                // string, and as an animated bar.
                val text = activity.getString(R.string.loading, "${state.progress}%")
                binding.tvLoading.text = text
                binding.loadingBar.setProgressCompat(state.progress, true)
            }
            is DownloadState.Finished -> {
                binding.layoutFullView.fadeIn()
                // The delete action appears only for a positive themeId, the same rule the hide
                // paths in this file and in BackgroundLoadCallback use.
                if (activity.themeId > 0) binding.layoutDelete.fadeIn()
                binding.tvApply.fadeIn()
                binding.tvLoading.hide()
                binding.loadingBar.hide()

                if (activity.buttonBackgroundType == 0) {
                    binding.ivBackground.load(state.outputPath, callback = BackgroundLoadCallback(activity, state))
                } else {
                    // The video path is stored before the existence check, so it holds the output
                    // path even when playback is skipped.
                    activity.videoPath = state.outputPath
                    if (File(state.outputPath).exists()) {
                        // Plays the downloaded video as the background
                        val item = MediaItem.fromUri(state.outputPath)
                        val player = ExoPlayer.Builder(activity).build()
                        player.prepare()
                        player.setRepeatMode(Player.REPEAT_MODE_ALL)
                        player.setMediaItem(item)
                        player.addListener(activity.playerListener)
                        player.play()
                        binding.videoPlayer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM)
                        binding.videoPlayer.setPlayer(player)
                        activity.player = player
                    } else {
                        activity.showMessage(activity.getString(R.string.load_background_error))
                    }
                }
            }
            is DownloadState.Failed -> {
                binding.layoutFullView.hide()
                if (activity.themeId > 0) binding.layoutDelete.hide()
                binding.tvApply.hide()
                binding.tvLoading.hide()
                binding.loadingBar.hide()
                activity.showMessage(activity.getString(R.string.can_not_download_background))
            }
            else -> {}
        }
    }
}
