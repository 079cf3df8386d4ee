/*
 * Observes a Boolean and, for any value including null, swaps the account screen's frameFragment
 * container to the fragment held by sessionManager.
 */
package ui.account

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.account.AccountActivity
import kotlin.jvm.internal.Lambda

class AccountBooleanObserver(private val activity: AccountActivity) :
    Lambda<Unit>(1), Function1<Boolean?, Unit> {
    override fun invoke(value: Boolean?) {
        activity.supportFragmentManager.run {
            beginTransaction().run {
                replace(R.id.frameFragment, activity.sessionManager.value)
                commit()
            }
        }
    }
}
