package downloader

import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File

/** Publishes a FileDownloader's progress to a state flow; a failed download leaves no file behind. */
class DownloadListener(private val state: MutableStateFlow<DownloadState>, private val file: File) {
    fun onProgress(progress: Int) {
        state.value = DownloadState.Downloading(progress)
    }

    fun onFailed(error: String) {
        file.delete()
        state.value = DownloadState.Failed(error)
    }

    fun onFinished(outputPath: String) {
        state.value = DownloadState.Finished(outputPath)
    }
}
