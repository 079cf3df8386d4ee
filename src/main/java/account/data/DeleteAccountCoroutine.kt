/*
 * Asks the server to delete the locally stored user's account, setting isUpdating true only on a
 * 200 reply and false on any other code or thrown error.
 */
package account.data

import com.google.gson.JsonObject

suspend fun UserViewModel.deleteAccountCoroutine(
    apiKey: String,
) {
    val userInfo = userInfoQuery.getUserInfo() ?: return

    try {
        val body = JsonObject().apply {
            addProperty("userId", userInfo.userId)
        }
        val result = userInterface.deleteAccount(
            authHeader = "Bearer $apiKey",
            body = body
        )
        val isDeleted = result.code() == 200
        isUpdating.value = isDeleted
    } catch (_: Throwable) {
        isUpdating.value = false
    }
}
