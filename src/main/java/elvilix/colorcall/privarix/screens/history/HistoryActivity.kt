/*
 * Shows the call history for one phone number. The number comes from the launching intent with its
 * spaces removed and is passed to the view model, and the loaded list reaches the screen through
 * the observer attached in initViews. A sticky EventBus subscription reloads the same number
 * whenever a CallHistory event arrives, so the registration in initViews is paired with the
 * unregister in onDestroy.
 */
package elvilix.colorcall.privarix.screens.history

import app.ads.AdGate as ActivityUtils
import elvilix.colorcall.privarix.R
import analytics.AnalyticsHolder
import ads.AppOpenAdManager
import app.ui.BaseActivity
import billing.BillingPrefs
import app.binding.ListBinding
import app.privarix.dao.CallHistory
import history.HistoryListHandler
import history.HistoryListObserver
import history.HistoryPresenter
import history.HistoryViewModel
import app.history.HistoryAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryActivity : BaseActivity<ListBinding>(), HistoryPresenter {

    override val layoutId: Int
        get() = R.layout.activity_history

    private val viewModel by viewModel<HistoryViewModel>()
    val historyRepository = inject<HistoryAdapter>()

    override fun onShown() {
        removeLoadingView()
    }

    override fun onHidden() {
        removeLoadingView()
    }

    override fun onLifecycleEvent(ad: AppOpenAdManager?) {
        // No app-open ad handling is done when BillingPrefs.isPurchased returns true.
        if (BillingPrefs.isPurchased(this)) {
            return
        }
        if (ad != null && ad.isAdAvailable && !ad.isAdShowing) {
            // The loading layout shown here is removed again in onShown or onHidden.
            syncLoadingLayout()
            ActivityUtils.runDelayed(this) { ad.loadAd() }
        }
    }

    override fun initViews() {
        val resizeHeights: (Int, Int) -> Unit = { listItemHeight: Int, headerHeight: Int ->
            binding.apply {
                // A height is set only while the view still measures 0, so later inset callbacks
                // leave it unchanged once it has a size.
                if (topView.height == 0) {
                    topView.layoutParams.height = listItemHeight
                }

                if (clearAll.height == 0) {
                    clearAll.layoutParams.height = headerHeight
                }
            }
        }

        setInsetsListener(false, resizeHeights)

        binding.setPresenter(this)
        viewModel.histories.observe(this, HistoryListObserver(HistoryListHandler(this)))
        // Because the subscriber is sticky, a CallHistory event posted earlier is delivered as
        // soon as this registration runs.
        EventBus.getDefault().register(this)
    }

    override fun onDeferredInit() {
        // For example, "555 123 4567" becomes "5551234567". Without this extra, nothing is loaded.
        intent.getStringExtra("intent_key_phone_number")?.let { number ->
            viewModel.loadHistories(this, number.replace(" ", ""))
        }
        AnalyticsHolder.analytics?.logEvent("History_Activity_Showed", null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onHistoryChanged(event: CallHistory) {
        intent.getStringExtra("intent_key_phone_number")?.let { number ->
            viewModel.loadHistories(this, number.replace(" ", ""))
        }
    }

    /** The back icon. */
    override fun refresh() {
        // This closes the screen rather than reloading it.
        finish()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

}
