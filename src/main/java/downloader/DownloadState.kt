/*
 * A download's progress percentage, failure message or finished output path.
 */
package downloader

sealed class DownloadState {
    data class Downloading(val progress: Int) : DownloadState()
    data class Failed(val error: String) : DownloadState()
    data class Finished(val outputPath: String) : DownloadState()
}
