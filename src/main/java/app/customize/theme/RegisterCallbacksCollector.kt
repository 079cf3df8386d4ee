/*
 * Follows ringtone pack downloads through the view model's state flow and reflects them in the
 * ringtone sheet. Progress updates the sheet's progress, and a failure marks the sheet as failed
 * and shows a toast. Every other state changes nothing here.
 */
package app.customize.theme

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.customize.CustomizeThemeActivity
import app.ringtone.RingtoneSheetHelper
import downloader.DownloadState

suspend fun CustomizeThemeActivity.registerCallbacksCollector() {
    // collect does not return while the flow keeps emitting, so the call suspends its coroutine
    // until the flow completes or the coroutine is cancelled.
    customizeViewModel.viewState.collect { state ->
        when (state) {
            is DownloadState.Downloading -> {
                RingtoneSheetHelper.updateDownloadProgress(
                    ringtoneSheetViewModel,
                    state.progress
                )
            }

            is DownloadState.Finished -> {
/*
                customizeViewModel.unzipRingtonePack(this, state.outputPath)
*/
            }

            is DownloadState.Failed -> {
                RingtoneSheetHelper.showDownloadFailed(ringtoneSheetViewModel)
                toast(getString(R.string.can_not_download_ringtone_pack))
            }
            else -> {}
        }
    }

}

/** The collector as the screen starts it in its lifecycle scope. */
fun RegisterCallbacksCollector(activity: CustomizeThemeActivity): suspend () -> Unit = { activity.registerCallbacksCollector() }
