package elvilix.colorcall.privarix.screens.dailymission

import app.ads.AdGate as ActivityUtils
import account.data.UserViewModel
import ads.AppOpenAdManager
import elvilix.colorcall.privarix.R
import analytics.AnalyticsHolder
import app.ui.BaseActivity
import billing.BillingPrefs
import app.binding.RankingBaseBinding
import coins.CoinsItem
import app.core.hide
import app.core.launchOnIO
import app.core.show
import dailymission.DailyMissionAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.model.progress.ClaimResultHandler
import app.model.progress.CoinsTextUpdater
/*
import app.model.progress.DispatchRunnable
*/
import app.model.progress.LoadMissionsCoroutine
import app.model.progress.MissionStateHandler
import app.model.progress.ObserverFunctionAdapter
import app.model.progress.ProgressModel
import app.model.progress.TokenUpdater
import app.model.progress.UserInfoViewModel
import app.utils.MissionsUtil

/**
 * [DailyMissionActivity] is responsible for displaying daily missions
 * to the user and handling reward claims.
 *
 * It handles:
 * - Loading mission data using [UserInfoViewModel]
 * - Observing mission and coin state
 * - Showing an ad (if not premium)
 * - Logging screen visit via Firebase Analytics
 */
class DailyMissionActivity : BaseActivity<RankingBaseBinding>(), ProgressModel {

    /**
     * Holds the current mission information.
     */
    var missionInfo: CoinsItem? = null

    /**
     * ViewModel responsible for managing mission data.
     */
    private val missionViewModel: UserInfoViewModel by viewModel()

    /**
     * Adapter used in the RecyclerView to bind mission list items.
     */
    val missionAdapter = inject<DailyMissionAdapter>()

    /**
     * ViewModel whose user info and update results are observed here.
     */
    val dailyViewModel by viewModel<UserViewModel>()

    /**
     * Mission helper resolved through Koin; not used by this screen.
     */
    val eventLogLazy = inject<MissionsUtil>()

    /**
     * Stores the received mission, shows the fullscreen loading layout
     * and passes the mission's coins on to [dailyViewModel].
     */
    override fun showMissionInfo(missionInfo: CoinsItem) {
        show(binding.layoutLoadingFullscreen)
        // The mission is marked claimed before the coin update is sent, so a repeated observer
        // pass sees it as already claimed.
        missionInfo.markClaimed()
        // Kept so later result handlers can refer to the mission whose coins were just requested.
        this.missionInfo = missionInfo
        dailyViewModel.updateCoins(missionInfo.coins)
    }

    override val layoutId get() = R.layout.activity_daily_mission

    /** The screen's binding, as the mission handlers (app.model.progress) read it. */
    @JvmName("missionBinding")
    fun getBinding(): RankingBaseBinding = binding

    fun isScreenAlive(): Boolean = isAlive()

    fun showMessage(message: String) = showToast(message)

    override fun onRetry() {
        continueFlow()
    }

    override fun onRetryAlt() {
        continueFlow()
    }

    override fun showLoading() {
        show(binding.lottieLoadingView)
        hide(binding.groupMessage)
        // Shows the loading animation and hides the message group before reloading, so the old
        // message is not visible during the reload.
        missionViewModel.launchOnIO { LoadMissionsCoroutine(this, missionViewModel).load() }
    }

    override fun onLifecycleEvent(appOpenAdManager: AppOpenAdManager?) {
        // Purchased users never see the app-open ad, whatever the manager reports.
        if (BillingPrefs.isPurchased(this)) return
        // Both checks are needed: an available ad that is already on screen must not be shown a
        // second time.
        if (appOpenAdManager?.isAdAvailable == true &&
            appOpenAdManager.isAdShowing.not()
        ) {
            prepareForAd()
            ActivityUtils.runDelayed(this) {
                appOpenAdManager.showAdIfAvailable()
            }
        }
    }

    override fun initViews() {

    }

    override fun setupListeners() {
        binding.setItem(this)
        missionViewModel.uiState.observe(this, ObserverFunctionAdapter(MissionStateHandler(this)))
        dailyViewModel.userInfo.observe(this, ObserverFunctionAdapter(CoinsTextUpdater(this)))
        dailyViewModel.updatedUserInfo.observe(
            this,
            ObserverFunctionAdapter(
                TokenUpdater(
                    this
                )
            )
        )
        dailyViewModel.userInfoUpdateResult.observe(this,
            ObserverFunctionAdapter(
                ClaimResultHandler(this)
            )
        )
        binding.recyclerView.adapter = missionAdapter.value

        // Missions are loaded once the observers above are registered, so the first state emitted
        // by the load is not missed.
        missionViewModel.launchOnIO { LoadMissionsCoroutine(this, missionViewModel).load() }

        // Posting to the view queue runs the dispatch after the view has been laid out, not during
        // setup.
/*
        binding.tertiaryText.post(DispatchRunnable(MISSION_INDEX, this))
*/

        AnalyticsHolder.analytics?.logEvent("Daily_Mission_Activity_Showed", null)

    }

    companion object {
        /**
         * Index handed to the [DispatchRunnable] posted in [setupObservers].
         */
        private const val MISSION_INDEX = 0
    }
}
