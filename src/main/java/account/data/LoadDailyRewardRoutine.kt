/*
 * Requests the daily reward with a bearer token and maps the outcome onto rewardResult. An empty
 * token posts an error without sending a request. A 200 with a body posts Success; a bodyless 200
 * or any code other than 200 and 404 posts RewardNotFound; 404 posts UserNotFound; a thrown
 * exception posts its message as Error.
 */
package account.data

import app.result.RewardResult

suspend fun RewardViewModel.loadDailyRewardRoutine(
    currentToken: String,
    rewardType: String,
) {
    if (currentToken.isEmpty()) {
        rewardResult.postValue(RewardResult.Error("API key is null"))
        return
    }
    try {
        val response = rewardInterface.getDailyReward("Bearer $currentToken", rewardType)
        when (response.code()) {
            200 -> {
                response.body()?.also { rewardModel ->
                    rewardResult.postValue(RewardResult.Success(rewardModel))
                } ?: run {
                    rewardResult.postValue(RewardResult.RewardNotFound)
                }
            }

            404 -> {
                rewardResult.postValue(RewardResult.UserNotFound)
            }

            else -> {
                rewardResult.postValue(RewardResult.RewardNotFound)
            }
        }
    } catch (e: Throwable) {
        rewardResult.postValue(RewardResult.Error(e.message ?: "Unknown error"))
    }
}
