package downloader

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/** Fetches a file by its full URL, streamed rather than read into memory. */
interface DownloadService {
    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody
}
