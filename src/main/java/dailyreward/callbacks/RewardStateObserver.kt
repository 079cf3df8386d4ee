/*
 * Turns a daily reward result into the activity's loading dialog. It fills the dialog's icon and
 * texts according to the reward type, shows the dialog, and then puts the main screen's watch-ads
 * button into a stopped, disabled state. The result is stored as the activity's navigationTarget
 * before anything else.
 */
package dailyreward.callbacks

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dailyreward.DailyRewardActivity
import app.core.hide
import app.core.show
import app.model.DailyRewardResult

class RewardStateObserver(
    private val activity: DailyRewardActivity
) : (DailyRewardResult) -> Unit {
    override fun invoke(result: DailyRewardResult) {
        activity.navigationTarget = result

        val dialog = activity.loadingDialog
        // Strings are resolved through the dialog's own activity, not through the observer's
        // activity.
        val ctx = dialog.activity

        // A type other than 0, 1 or 2 matches no branch, so the dialog is shown with whatever
        // content it already held.
        when (result.type) {
            // coins reward
            0 -> {
                dialog.binding.apply {
                    rightIcon.setImageResource(R.drawable.ic_heart_coin)
                    // The close icon is hidden only for the coins reward. Both theme branches show
                    // it.
                    hide(ivClose)
                    // For example, result.coins of 50 is written into both the price and the
                    // subtitle strings as "50".
                    priceText.text = ctx.getString(R.string.got_coins, result.coins.toString())
                    subtitleText.text = ctx.getString(
                        R.string.daily_reward_receive_coins_message, result.coins.toString()
                    )
                    titleText.text = ctx.getString(R.string.claim)
                }
            }

            // image theme reward
            1 -> {
                dialog.binding.apply {
                    rightIcon.setImageResource(R.drawable.ic_image_theme)
                    show(ivClose)
                    priceText.text = ctx.getString(R.string.unlock_image_theme_free)
                    subtitleText.text =
                        ctx.getString(R.string.daily_reward_unlock_image_theme_message)
                    titleText.text = ctx.getString(R.string.unlock_image_theme)
                }
            }

            // video theme reward
            2 -> {
                dialog.binding.apply {
                    rightIcon.setImageResource(R.drawable.ic_video_theme)
                    show(ivClose)
                    priceText.text = ctx.getString(R.string.unlock_video_theme_free)
                    subtitleText.text =
                        ctx.getString(R.string.daily_reward_unlock_video_theme_message)
                    titleText.text = ctx.getString(R.string.unlock_video_theme)
                }
            }
        }
        dialog.show()
        // This runs whatever the type. The fullscreen loading overlay is hidden, and the button
        // stays disabled until something such as refreshWatchAdsState finds the handler unlocked.
        activity.binding.apply {
            callAnimation.cancelAnimation()
            callAnimation.progress = 0f
            // Invalidating forces a redraw, so the reset progress shows at once.
            callAnimation.invalidate()
            hide(layoutLoadingFullscreen)
            subtitleText.setBackgroundResource(R.drawable.bg_button_disable_rounded)
            subtitleText.isEnabled = false
        }
    }
}
