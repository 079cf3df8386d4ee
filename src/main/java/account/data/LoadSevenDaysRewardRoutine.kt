/*
 * Requests the seven-day reward with a bearer token and posts the outcome to rewardStatus, without
 * sending a request when the token is empty. 404 maps to UserNotFound, and 410 or a bodyless 200
 * to RewardNotFound. Unlike the daily routine, any other code becomes an Error carrying the code,
 * so a 500 posts "Error with code 500". A thrown exception posts its message, or "Unknown error"
 * when the message is null.
 */
package account.data

import app.result.SevenDaysRewardResult
import app.core.launchOnIO

suspend fun RewardViewModel.loadSevenDaysRewardRoutine(
    currentToken: String,
    rewardType: String,
) {
    if (currentToken.isEmpty()) {
        rewardStatus.postValue(SevenDaysRewardResult.Error("API key is null"))
        return
    }
    try {
        val response = rewardInterface.getSevenDaysReward("Bearer $currentToken", rewardType)
        when (response.code()) {
            200 -> {
                response.body()?.also { rewardModel ->
                    rewardStatus.postValue(SevenDaysRewardResult.Success(rewardModel))
                } ?: run {
                    rewardStatus.postValue(SevenDaysRewardResult.RewardNotFound)
                }
            }

            404 -> {
                rewardStatus.postValue(SevenDaysRewardResult.UserNotFound)
            }

            410 -> {
                rewardStatus.postValue(SevenDaysRewardResult.RewardNotFound)
            }

            else -> {
                rewardStatus.postValue(
                    SevenDaysRewardResult.Error("Error with code ${response.code()}")
                )
            }
        }
    } catch (e: Throwable) {
        rewardStatus.postValue(SevenDaysRewardResult.Error(e.message ?: "Unknown error"))
    }
}

/** Loads the seven-day reward state for the ranking screen (RankingUserLoadHandler's call); its userId goes as the request's type. */
fun RewardViewModel.loadSevenDaysReward(apiKey: String, userId: String) = launchOnIO { loadSevenDaysRewardRoutine(apiKey, userId) }
