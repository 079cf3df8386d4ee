/*
 * Reacts to a reward claim result. On success it starts the follow-up work for the current
 * rewardState; on any failure it shows a message and finishes the activity. States 0, 2 and 3
 * launch an IO task on the matching view model, state 1 credits 30 coins directly, and other
 * states do nothing.
 */
package dailyreward.callbacks

import account.data.ColorPickerCoroutine
import account.data.RandomVideoThemeCoroutine
import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dailyreward.DailyRewardActivity
import app.core.launchOnIO
import app.result.RewardResult

class RewardClaimHandler(val activity: DailyRewardActivity) : Function1<RewardResult, Unit> {
    override fun invoke(result: RewardResult) {
        if (result is RewardResult.Success) {
            when (activity.rewardState) {
                0 -> {
                    val viewModel = activity.rewardStateViewModel.value
                    viewModel.launchOnIO(LoadRewardStateAction(viewModel))
                }

                2 -> {
                    // States 2 and 3 pass the application and its callLabel to their task; without
                    // a ColorCallApplication the success does nothing.
                    if (activity.applicationContext !is ColorCallApplication) return
                    val application = activity.applicationContext as ColorCallApplication
                    val viewModel = activity.purchaseViewModel.value
                    viewModel.launchOnIO(ColorPickerCoroutine(viewModel, application.callLabel, application))
                }

                3 -> {
                    if (activity.applicationContext !is ColorCallApplication) return
                    val application = activity.applicationContext as ColorCallApplication
                    val viewModel = activity.themeViewModel.value
                    viewModel.launchOnIO(RandomVideoThemeCoroutine(viewModel, application.callLabel, application))
                }

                1 -> {
                    activity.dailyRewardViewModel.updateCoins(30)
                }
            }
        } else {
            // RewardNotFound and UserNotFound get their own texts; every other non-success result
            // falls back to the generic server error.
            val message = when (result) {
                is RewardResult.RewardNotFound -> activity.getString(R.string.reward_not_found)
                is RewardResult.UserNotFound -> activity.getString(R.string.user_not_exits_on_server)
                else -> activity.getString(R.string.server_error_alert)
            }
            activity.showMessage(message)
            activity.finish()
        }
    }
}
