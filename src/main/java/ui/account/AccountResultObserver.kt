/*
 * Handles the server's user info result. The loading animation is always hidden first. Success
 * saves the returned info, UserNotFound clears the stored account info, and any other result, null
 * included, shows a server error and closes the screen.
 */
package ui.account

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.account.AccountActivity
import app.core.hide
import app.result.UserInfoResult
import kotlin.jvm.internal.Lambda

class AccountResultObserver(private val activity: AccountActivity) : Lambda<Unit>(1),
    Function1<UserInfoResult?, Unit> {
    override fun invoke(result: UserInfoResult?) {
        activity.binding.lottieLoadingView.hide()
        when (result) {
            is UserInfoResult.Success -> {
                activity.viewModel.saveUserInfoFromServer(result.userInfoResponse)
            }
            is UserInfoResult.UserNotFound -> {
                activity.viewModel.clearAccountInfo()
            }
            else -> {
                activity.showErrorMessage(activity.getString(R.string.server_error_alert))
                activity.finish()
            }
        }
    }
}
