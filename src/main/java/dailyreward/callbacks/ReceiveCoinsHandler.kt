/*
 * Turns a coin-receipt result into a message chosen by activity.rewardState, then hides the
 * full-screen loader. States 0 to 3 show the success or failure text. On success, state 4 only
 * advances mission 14 and shows nothing. Other states show no message.
 */
package dailyreward.callbacks

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dailyreward.DailyRewardActivity
import app.core.hide
import app.result.UserInfoResult

class ReceiveCoinsHandler(val activity: DailyRewardActivity) : Function1<UserInfoResult, Unit> {
    override fun invoke(result: UserInfoResult) {
        val message = if (result is UserInfoResult.Success) {
            when (activity.rewardState) {
                0 -> {
                    activity.getString(R.string.receive_heart_coins_success)
                }

                2 -> {
                    activity.getString(R.string.receive_heart_coins_success)
                }

                3 -> {
                    activity.getString(R.string.receive_heart_coins_success)
                }

                1 -> {
                    activity.getString(R.string.receive_heart_coins_success)
                }

                4 -> {
                    activity.preferences.value.checkUpdateMission(activity, 14)
                    null
                }

                else -> null
            }
        } else {
            when (activity.rewardState) {
                0,
                2,
                3,
                1,
                    -> activity.getString(R.string.receive_heart_coins_failed)

                else -> null
            }
        }

        // A null message, as for state 4 or unknown states, shows nothing.
        message?.let { activity.showMessage(it) }

        // Only a successful result in state 1 refreshes the watch-ads state, after the message is
        // shown.
        if (result is UserInfoResult.Success && activity.rewardState == 1) {
            activity.refreshWatchAdsState()
        }

        // The loader is hidden on every path, success or failure.
        activity.binding.run {
            hide(layoutLoadingFullscreen)
        }
    }


}
