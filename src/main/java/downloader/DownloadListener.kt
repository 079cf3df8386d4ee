package downloader

/** Receives a FileDownloader's progress, failure or completion (app/utils/DownloadStore.java). */
interface DownloadListener {
    /**
     * All three suspend, so a downloader must call them from a coroutine.
     */
    suspend fun onProgress(percent: Int)

    suspend fun onFailed(message: String)

    suspend fun onFinished(filePath: String)
}
