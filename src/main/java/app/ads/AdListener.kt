package app.ads

import android.content.Context
import app.nativecrash.BillingEvent
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import notifier.ChangeNotifier
import app.ui.BaseActivity

/**
 * Shared callback: [kind] selects the behaviour, [owner] and [extra] hold the captured values.
 */
class AdListener(
    private val owner: Any,
    private val kind: Int,
    private val extra: Any
) : OnUserEarnedRewardListener, ChangeNotifier.Event {

    /** Reward earned: reset the manager, notify its listener and load the next ad. */
    override fun onUserEarnedReward(reward: RewardItem) {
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
