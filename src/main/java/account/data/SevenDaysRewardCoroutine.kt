/*
 * Claims the seven-day reward for the stored user and posts the outcome to sevenDaysRewardResult.
 * Status 404 becomes UserNotFound, 410 becomes RewardNotFoundReceive, 200 with a body becomes
 * Success, and anything else becomes Error. SevenDaysRewardCoroutine wraps the same call as a
 * suspend lambda and ignores its continuation argument.
 */
package account.data

import app.result.ReceiveRewardResult
import com.google.gson.JsonObject

suspend fun UserViewModel.receiveSevenDaysReward(
    apiKey: String
) {
    // The stored user is checked before the key, so an empty key with no stored user reports "User
    // info is null".
    val userInfo = userInfoQuery.getUserInfo()
    if (userInfo == null) {
        sevenDaysRewardResult.postValue(ReceiveRewardResult.Error("User info is null"))
        return
    }
    if (apiKey.isEmpty()) {
        sevenDaysRewardResult.postValue(ReceiveRewardResult.Error("API key is empty"))
        return
    }
    try {
        val json = JsonObject().apply {
            // Only the stored userId is sent; the server's reply, not the local row, is what
            // Success carries.
            addProperty("userId", userInfo.userId)
        }

        val result = userInterface.receiveSevenDaysReward(
            authorization = "Bearer $apiKey",
            json = json
        )

        when (result.code()) {
            200 -> {
                result.body()?.let {
                    sevenDaysRewardResult.postValue(ReceiveRewardResult.Success(userInfoResponse = it))
                } ?: sevenDaysRewardResult.postValue(ReceiveRewardResult.Error("User info response null"))
            }
            404 -> sevenDaysRewardResult.postValue(ReceiveRewardResult.UserNotFound)
            410 -> sevenDaysRewardResult.postValue(ReceiveRewardResult.RewardNotFoundReceive)
            else -> sevenDaysRewardResult.postValue(
                ReceiveRewardResult.Error(result.message())
            )
        }
    } catch (e: Throwable) {
        // A throwable without a message posts "Unknown error" rather than a null text.
        sevenDaysRewardResult.postValue(ReceiveRewardResult.Error(e.message ?: "Unknown error"))
    }
}

/** The same request as a coroutine body for launchOnIO, as RankingActivity's claim builds it. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SevenDaysRewardCoroutine(viewModel: UserViewModel, apiKey: String, continuation: Any?): suspend () -> Unit =
    { viewModel.receiveSevenDaysReward(apiKey) }
