/*
 * Sealed seven-day-reward outcomes: a message error, a success with the response, or a not-found
 * case.
 */
package app.result

import rewards.SevenDaysRewardResponse

sealed class SevenDaysRewardResult {
    /**
     * Each data object is one shared instance, matched with is or ==.
     */
    data object RewardNotFound : SevenDaysRewardResult()
    data object UserNotFound : SevenDaysRewardResult()
    data class Error(val message: String) : SevenDaysRewardResult()
    data class Success(val sevenDaysRewardResponse: SevenDaysRewardResponse) : SevenDaysRewardResult()
}
