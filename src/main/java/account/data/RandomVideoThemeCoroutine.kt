/*
 * Requests a random video theme from the server and posts the outcome to the view model's
 * videoResult LiveData. On HTTP 200 with a body, it draws one number from the application's shared
 * Random and builds both the reject and the accept button from that same number, so the two
 * buttons always come as a pair. A missing body, any other status code or a thrown error becomes
 * an Error, and thrown errors are also logged to analytics.
 */
package account.data

import android.content.Context
import analytics.AnalyticsHolder
import app.model.ButtonData
import app.result.VideoResult
import elvilix.colorcall.privarix.ColorCallApplication
import app.utils.acceptButtonUrl
import app.utils.rejectButtonUrl
import com.google.gson.JsonObject
import java.util.concurrent.TimeoutException

suspend fun randomVideoThemeCoroutine(viewModel: VideoViewModel,
                                      apiKey: String,
                                      context: Context) {
    try {
        val gson = JsonObject().apply {
            addProperty("exclude_type", 1)
        }
        val result = viewModel.videoInterface.getRandomVideo(
            authorization = "Bearer $apiKey",
            json = gson
        )

        when (result.code()) {
            200 -> {
                AnalyticsHolder.analytics?.logEvent("Request_Api_Https_Success", null)
                result.body()?.let { videoResponse ->
                    val number = (context.applicationContext as ColorCallApplication).random.nextInt(253)
                    videoResponse.rejectButton = ButtonData(rejectButtonUrl(number))
                    videoResponse.acceptButton = ButtonData(acceptButtonUrl(number))
                    viewModel.videoResult.postValue(VideoResult.Success(videoInfo = videoResponse))
                } ?: viewModel.videoResult.postValue(VideoResult.Error("Response body is null"))
            }
            else -> {
                viewModel.videoResult.postValue(VideoResult.Error("Error code ${result.code()}"))
            }
        }
    } catch (e: Throwable) {
        // A timeout logs its own event and then also the general error event, so it is counted
        // twice.
        if (e is TimeoutException) {
            AnalyticsHolder.analytics?.logEvent("Request_Api_Https_Timeout", null)
        }
        AnalyticsHolder.analytics?.logEvent("Request_Api_Https_Error", null)
        viewModel.videoResult.postValue(VideoResult.Error(e.toString()))
    }
}
