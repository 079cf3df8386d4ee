/*
 * Decides what the account screen shows once the user info is known, and swaps fragments in its
 * frameFragment container. showResult checks the activity's open flags in a fixed order. It then
 * launches another screen, returns a result to the caller, or installs an account info fragment
 * and shows the coin counter. A null user ends with an error and closes the screen.
 * showCoinsFragment installs the policy fragment and hides the counter, and FunctionObserver lets
 * plain functions act as LiveData observers.
 */
package ui.account

import app.ads.AdGate as ActivityUtils
import app.privarix.dao.UserInfo
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.account.AccountActivity
import elvilix.colorcall.privarix.screens.dailymission.DailyMissionActivity
import elvilix.colorcall.privarix.screens.dailyreward.DailyRewardActivity
import elvilix.colorcall.privarix.screens.ranking.RankingActivity
import accountpolicy.AccountPolicyFragment
import app.core.hide
import app.core.show
import androidx.lifecycle.Observer
import account.info.AccountInfoFragment
import kotlin.jvm.internal.FunctionAdapter

object AccountNavigator {
    /**
     * Only the first flag that is set takes effect, so if both the daily mission and ranking flags
     * are true, only DailyMissionActivity starts. Every redirect finishes the account activity, so
     * going back does not return to it.
     */
    fun showResult(activity: AccountActivity, account: UserInfo?) {
        if (account != null) {
            if (activity.openDailyMissionFlag.value) {
                ActivityUtils.startActivity(activity, DailyMissionActivity::class.java)
                activity.finish()
            } else if (activity.openRankingFlag.value) {
                ActivityUtils.startActivity(activity, RankingActivity::class.java)
                activity.finish()
            } else if (activity.openDailyRewardFlag.value) {
                ActivityUtils.startActivity(activity, DailyRewardActivity::class.java)
                activity.finish()
            } else if (activity.openThemeFlag.value) {
                // Hands result code 104 back to the activity that started this one instead of
                // opening another screen.
                activity.setResult(104)
                activity.finish()
            } else {
                // The new fragment is stored in accountState before the transaction, so later coin
                // updates from AccountCoinsObserver reach the fragment that is actually shown.
                activity.accountState = AccountInfoFragment()
                activity.accountState.profile = account
                activity.supportFragmentManager.run {
                    beginTransaction().run {
                        replace(
                            R.id.frameFragment,
                            activity.accountState
                        )
                        setCustomAnimations(
                            R.anim.anim_fade_in,
                            R.anim.anim_fade_out,
                            0,
                            0
                        )
                        commit()
                    }
                }

                // The coin counter is shown only in this branch, with the value of the user just
                // received.
                activity.binding.run {
                    textCoins.text = account.coins.toString()
                    layoutCoins.show()
                }
            }
        } else {
            // A null user counts as a failed sign-in, so the error is shown and the screen closes.
            activity.showErrorMessage(activity.getString(R.string.sign_in_error))
            activity.finish()
        }
    }

    /**
     * Hides the coin counter because the policy fragment replaces any account info fragment in the
     * container.
     */
    fun showCoinsFragment(activity: AccountActivity) {
        activity.binding.layoutCoins.hide()
        activity.supportFragmentManager.run {
            beginTransaction().run {
                replace(
                    R.id.frameFragment,
                    AccountPolicyFragment()
                )
                setCustomAnimations(
                    R.anim.anim_fade_in,
                    R.anim.anim_fade_out,
                    0,
                    0
                )
                commit()
            }
        }
    }

    // Lets a function be registered as a LiveData observer; equality follows the wrapped function.
    class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun onChanged(value: T) {
            function.invoke(value)
        }

        /**
         * Two observers are equal when both wrap the same function, so LiveData treats a second
         * registration of that function as the same observer. hashCode comes from the same
         * function to stay consistent with equals.
         */
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter
                    && function == other.getFunctionDelegate()
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }
}
