/*
 * Handles the account-update flag for an AccountActivity host. It hides the loading layout first,
 * then on true clears the profile and on false reports why the update did not happen.
 */
package account.info

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.account.AccountActivity
import app.core.hide
import network.NetworkUtils
import kotlin.jvm.functions.Function1
import ui.account.AccountNavigator

class DeleteAccountResultHandler(val fragment: AccountInfoFragment) : Function1<Boolean, Unit> {
    override fun invoke(updated: Boolean) {
        val activity = fragment.activity ?: return
        if (activity is AccountActivity) {
            activity.binding.layoutLoading.hide()
            if (updated) {
                fragment.userProfile?.apply {
                    name = ""
                    email = ""
                    avatarUrl = ""
                    coins = 0
                    // On success the profile's name, email and avatar are blanked and its coins
                    // set to 0 before saving. If there is no profile, the save is skipped but the
                    // success message, coins fragment and result 105 still follow.
                    lazy(LazyThreadSafetyMode.SYNCHRONIZED, UserRepositoryLazy(fragment)).value.insert(this)
                }
                val message = fragment.getString(R.string.delete_account_success)
                activity.showMessage(message)
                AccountNavigator.showCoinsFragment(activity)
                activity.setResult(105)
            } else {
                // Shows the generic failure text when a network is connected, and the no-network
                // text otherwise.
                val messageResId = if (NetworkUtils.isConnected(activity)) {
                    R.string.delete_account_failed
                } else {
                    R.string.no_network_connection
                }
                val message = fragment.getString(messageResId)
                activity.showMessage(message)
            }
        }
    }
}
