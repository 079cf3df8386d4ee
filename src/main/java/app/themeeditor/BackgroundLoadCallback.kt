/*
 * Handles the outcome of loading a downloaded background image. On success it stores the finished
 * download's output path as imagePath. On failure it deletes the cached file, starts the download
 * again and puts the screen back into its loading state.
 */
package app.themeeditor

import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import app.core.hide
import app.core.show
import downloader.DownloadState

class BackgroundLoadCallback(
    private val activity: ThemeEditorActivity,
    private val loadState: DownloadState
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (!success) {
            // Loading the image failed: drop the cached file and download it again
            activity.editorViewModel.deleteCachedFile(activity, activity.imagePath)
            activity.editorViewModel.downloadBackground(activity, activity.imagePath)
            val binding = activity.binding
            binding.layoutFullView.hide()
            if (activity.themeId > 0) binding.layoutDelete.hide()
            binding.tvApply.hide()
            binding.tvLoading.show()
            binding.loadingBar.show()
        } else {
            // The cast holds because LoadStateCollector builds this callback only while handling a
            // Finished state.
            activity.imagePath = (loadState as DownloadState.Finished).outputPath
        }
    }
}
