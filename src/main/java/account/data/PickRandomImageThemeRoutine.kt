/*
 * Fetches a random photo theme with exclude_type set to 1, attaches reject and accept button image
 * URLs built from one random index, and posts the result to photoState. Analytics events record
 * success, timeout and error.
 */
package account.data

import elvilix.colorcall.privarix.ColorCallApplication
import android.content.Context
import analytics.AnalyticsHolder
import app.model.ButtonData
import app.result.PhotoResult
import app.utils.acceptButtonUrl
import app.utils.rejectButtonUrl
import com.google.gson.JsonObject
import java.util.concurrent.TimeoutException

suspend fun PhotoViewModel.pickRandomImageThemeRoutine(
    currentToken: String,
    context: Context,
) {
    try {
        val excludeFlag = 1
        val requestJson = JsonObject().apply {
            addProperty("exclude_type", excludeFlag)
        }
        val response = photoInterface.getRandomPhoto(
            token = "Bearer $currentToken",
            jsonObject = requestJson
        )
        val statusCode = response.code()
        // Only 200 counts as success; any other code, including other 2xx codes, posts an Error
        // naming the code.
        if (statusCode == 200) {
            // The success event is logged before the body is checked, so a null body logs success
            // and still posts an Error.
            AnalyticsHolder.analytics?.logEvent("Request_Api_Https_Success", null)
            response.body()?.also { themeModel ->
                val random = (context.applicationContext as ColorCallApplication).random
                // Both button images use the same random index
                val buttonId = random.nextInt(253)
                val rejectUrl = rejectButtonUrl(
                    id = buttonId
                )
                val acceptUrl = acceptButtonUrl(
                    id = buttonId
                )
                themeModel.tag = ButtonData(rejectUrl)
                themeModel.extra = ButtonData(acceptUrl)
                photoState.postValue(PhotoResult.Success(themeModel))
            } ?: run {
                photoState.postValue(PhotoResult.Error("Response body is null"))
            }
        } else {
            photoState.postValue(PhotoResult.Error("Error code $statusCode"))
        }
    } catch (e: Throwable) {
        // A timeout logs both the timeout event and the generic error event. The posted message is
        // e.toString(), so it includes the exception class name.
        if (e is TimeoutException) {
            AnalyticsHolder.analytics?.logEvent("Request_Api_Https_Timeout", null)
        }
        AnalyticsHolder.analytics?.logEvent("Request_Api_Https_Error", null)
        photoState.postValue(PhotoResult.Error(e.toString()))
    }
}
