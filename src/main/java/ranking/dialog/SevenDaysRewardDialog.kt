package ranking.dialog

import app.binding.TreasureBaseBinding
import app.ui.BaseActivity
import app.ui.BaseDialog
import elvilix.colorcall.privarix.R

/**
 * The seven-day treasure's message (written from its callers: RankingStoreScopeDef, RankingActivity,
 * RankingClaimResultHandler). State 0 is a claim just received (its coins), 1 a reward already
 * received, any other value a treasure not open yet. The host activity is its
 * [RankingDialogListener]: tapping the message closes it.
 */
class SevenDaysRewardDialog(val activity: BaseActivity<*>) : BaseDialog<TreasureBaseBinding>(activity) {

    override fun getLayoutId() = R.layout.dialog_7_days_reward

    /**
     * The host activity must implement RankingDialogListener, or this cast throws when the binding
     * is ready.
     */
    override fun onBindingReady(binding: TreasureBaseBinding) = binding.setTreasureModel(activity as RankingDialogListener)

    /**
     * coins is shown only for state 0. Other states ignore it.
     */
    fun updateReward(state: Int, coins: Int) {
        binding.tvMessage.text = when (state) {
            0 -> context.getString(R.string.seven_days_reward_received, coins)
            1 -> context.getString(R.string.seven_days_reward_already_received)
            else -> context.getString(R.string.seven_days_reward_not_open)
        }
    }

    /**
     * The same as updateReward, under the name the claim handler uses.
     */
    fun showRewardResult(state: Int, coins: Int) = updateReward(state, coins)
}
