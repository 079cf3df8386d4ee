/*
 * Observes the ringtone pack download state and reacts to each emission. Progress updates the
 * ringtone sheet, completion processes the downloaded file on an IO coroutine, and failure shows
 * an error. collect suspends until the flow completes, so the calling coroutine's lifetime bounds
 * the observation.
 */
package app.themeeditor

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import app.core.launchOnIO
import downloader.DownloadState
import app.ringtone.RingtoneSheetHelper
import app.utils.getRingtoneDir
import com.google.android.gms.internal.ads.d0_2
import com.google.android.gms.internal.ads.ik0
import java.io.File

class ThemeEditorStateCollector(
    private val activity: ThemeEditorActivity
) {
    suspend fun collect() {
        activity.editorViewModel.ringtonesDownloadState.collect { state ->
            when (state) {
                is DownloadState.Downloading -> {
                    // Progress is drawn only while the sheet is visible; emissions that arrive
                    // while it is hidden are dropped, not buffered.
                    if (activity.ringtoneSheet.isSheetVisible()) {
                        RingtoneSheetHelper.updateDownloadProgress(activity.ringtoneSheet, state.progress)
                    }
                }
                is DownloadState.Finished -> {
                    // File work runs on the view model's IO scope, not in the collector's
                    // coroutine, so collection goes on while it runs.
                    activity.editorViewModel.launchOnIO {
                        d0_2()

                        val application = activity.applicationContext as ColorCallApplication
                        // If the callback's path is empty, nothing further happens: both files
                        // stay and unzippedRingtoneDir is not set.
                        d0_2.c(activity, application.configValue, state.outputPath) { extractedPath ->
                            if (extractedPath.isNotEmpty()) {
                                val ringtoneDir = getRingtoneDir(activity).absolutePath
                                ik0.h(extractedPath, ringtoneDir)
                                // Both files are deleted only after ik0.h has returned. The
                                // ringtone directory is then published through
                                // unzippedRingtoneDir.
                                File(state.outputPath).delete()
                                File(extractedPath).delete()
                                activity.editorViewModel.unzippedRingtoneDir.value = ringtoneDir
                            }
                        }
                    }
                }
                is DownloadState.Failed -> {
                    if (activity.ringtoneSheet.isSheetVisible()) {
                        RingtoneSheetHelper.showErrorState(activity.ringtoneSheet)
                    }
                    // This message is shown even when the sheet is hidden.
                    activity.showMessage(activity.getString(R.string.can_not_download_ringtone_pack))
                }
            }
        }
    }
}
