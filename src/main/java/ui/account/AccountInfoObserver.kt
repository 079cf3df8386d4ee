/*
 * Passes every user info update, null included, to AccountNavigator.showResult, which picks the
 * next screen.
 */
package ui.account

import app.privarix.dao.UserInfo
import elvilix.colorcall.privarix.screens.account.AccountActivity
import kotlin.jvm.internal.Lambda

class AccountInfoObserver(private val activity: AccountActivity) : Lambda<Unit>(1),
    Function1<UserInfo?, Unit> {
    override fun invoke(account: UserInfo?) {
        AccountNavigator.showResult(activity, account)
    }
}
