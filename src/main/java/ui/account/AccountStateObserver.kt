/*
 * Handles the stored user when the account screen loads. A user with both name and email starts a
 * server fetch of their info. A missing user, or one lacking either field, hides the loading
 * animation and shows the sessionManager fragment.
 */
package ui.account

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.account.AccountActivity
import app.privarix.dao.UserInfo
import app.core.hide
import kotlin.jvm.internal.Lambda

class AccountStateObserver(private val activity: AccountActivity) :
    Lambda<Unit>(1), Function1<UserInfo?, Unit> {
    override fun invoke(account: UserInfo?) {
        if (account != null) {
            // The loading animation stays visible during the fetch, and AccountResultObserver
            // hides it once the result arrives. If the application context is not a
            // ColorCallApplication, nothing is fetched and the animation is not hidden here.
            if (account.name.isNotEmpty() && account.email.isNotEmpty()) {
                if (activity.applicationContext is ColorCallApplication) {
                    val application = activity.applicationContext as ColorCallApplication
                    activity.viewModel.fetchUserInfo(application.callLabel)
                }
            } else {
                activity.binding.lottieLoadingView.hide()
                showPolicyIfNeed(activity)
            }
        } else {
            activity.binding.lottieLoadingView.hide()
            showPolicyIfNeed(activity)
        }
    }

    private fun showPolicyIfNeed(activity: AccountActivity) {
        activity.supportFragmentManager.run {
            beginTransaction().run {
                replace(R.id.frameFragment, activity.sessionManager.value)
                commit()
            }
        }
    }
}
