/*
 * Sealed user-lookup outcomes; an exhaustive when must handle all three cases.
 */
package app.result

import users.UserInfoResponse

sealed class UserInfoResult {
    data object UserNotFound : UserInfoResult()
    data class Error(val message: String) : UserInfoResult()
    data class Success(val userInfoResponse: UserInfoResponse) : UserInfoResult()
}
