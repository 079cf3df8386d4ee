/*
 * Updates the coin count shown on the account screen and passes the new user to the fragment
 * stored in accountState; null updates are ignored.
 */
package ui.account

import app.privarix.dao.UserInfo
import elvilix.colorcall.privarix.screens.account.AccountActivity
import kotlin.jvm.internal.Lambda

class AccountCoinsObserver(private val activity: AccountActivity) : Lambda<Unit>(1),
    Function1<UserInfo?, Unit> {
    override fun invoke(account: UserInfo?) {
        if (account != null) {
            activity.binding.textCoins.text = account.coins.toString()
            activity.accountState.profile = account
        }
    }
}
