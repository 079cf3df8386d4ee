package app.ads

import adcore.RewardListener
import android.content.Context
import app.nativecrash.BillingEvent
import notifier.ChangeNotifier
import reward.RewardInfo
import app.ui.BaseActivity

/**
 * Shared callback: [kind] selects the behaviour, [owner] and [extra] hold the captured values.
 */
class AdListener(
    private val owner: Any,
    private val kind: Int,
    private val extra: Any
) : RewardListener, ChangeNotifier.Event {

    /** Reward earned: reset the manager, notify its listener and load the next ad. */
    override fun onReward(reward: RewardInfo) {
        // Kind is not checked here, so this listener must be built with an InterstitialAdManager
        // owner and an BaseActivity<*> extra.
        val manager = owner as InterstitialAdManager
        val context: Context = extra as BaseActivity<*>
        // The state is reset to idle before load, because load does nothing unless the state is 0.
        manager.loadState = 0
        manager.listener?.onRewardEarned()
        manager.load(context.applicationContext)
    }

    override fun invoke(event: Any?) {
        // Both branches only cast, so any event that is not a BillingEvent throws.
        when (kind) {
            1 -> event as BillingEvent
            else -> event as BillingEvent
        }
    }
}
