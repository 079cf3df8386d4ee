/*
 * Creates the user's server record from the given identity plus the locally stored coin count,
 * then publishes the server's user on a 200 reply and null on any other reply or thrown error.
 */
package account.data

import com.google.gson.JsonObject

suspend fun UserViewModel.createUserInfoCoroutine(
    apiKey: String,
    userId: String,
    name: String,
    avatarUrl: String,
) {
    // With no local user this returns before any request, leaving serverUserInfo as it was.
    val userInfo = userInfoQuery.getUserInfo() ?: return

    try {
        val body = JsonObject().apply {
            addProperty("userId", userId)
            addProperty("email", userId)
            addProperty("name", name)
            addProperty("avatarUrl", avatarUrl)
            addProperty("coins", userInfo.coins)
        }
        val result = userInterface.createUserInfo(
            authHeader = "Bearer $apiKey",
            body = body
        )
        val serverUser = if (result.code() == 200) result.body() else null
        serverUserInfo.value = serverUser
    } catch (_: Throwable) {
        serverUserInfo.value = null
    }
}
