/*
 * Sealed daily-reward outcomes: two singleton failures, a message error, or success with the
 * reward response.
 */
package app.result

import rewards.DailyRewardResponse

sealed class RewardResult {
    data object RewardNotFound : RewardResult()
    data object UserNotFound : RewardResult()
    data class Error(val message: String) : RewardResult()
    data class Success(val dailyRewardResponse: DailyRewardResponse) : RewardResult()
}
