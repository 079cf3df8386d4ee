/*
 * Sealed reward-receipt outcomes: two payload-free failures, a message error, or success carrying
 * user info.
 */
package app.result

import users.UserInfoResponse

sealed class ReceiveRewardResult {
    data object RewardNotFoundReceive : ReceiveRewardResult()
    data object UserNotFound : ReceiveRewardResult()
    data class Error(val message: String) : ReceiveRewardResult()
    data class Success(val userInfoResponse: UserInfoResponse) : ReceiveRewardResult()
}
