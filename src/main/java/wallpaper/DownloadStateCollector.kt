/*
 * Reacts to each DownloadState that the view model's flow emits while collectDownloadStates runs.
 * Progress feeds the header bar, and a failure closes the header with an error message. A finished
 * download either opens the preview or returns the file to the caller.
 */
package wallpaper

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.picker.wallpaper.WallpaperPickerActivity
import app.core.runDelayed
import downloader.DownloadState
import kotlinx.coroutines.flow.FlowCollector

class DownloadStateCollector(
    private val activity: WallpaperPickerActivity
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Values are cast, not filtered, so anything other than a DownloadState throws here.
        val state = value as DownloadState
        when (state) {
            is DownloadState.Downloading -> {
                activity.headerViewModel.setProgress(state.progress)
            }

            is DownloadState.Finished -> {
                activity.runDelayed(500) {
                    activity.headerViewModel.dismiss()
                    // With applyToLockScreen set, the picker stays open and
                    // WallpaperPreviewActivity is launched instead of the result being returned.
                    if(activity.applyToLockScreen) {
                        activity.openPreview()
                    } else {
                        activity.finishWithResult(state.outputPath)
                    }
                }
            }

            is DownloadState.Failed -> {
                activity.headerViewModel.dismiss()
                activity.showMessage(activity.getString(R.string.can_not_download_background))
            }
        }
    }
}
