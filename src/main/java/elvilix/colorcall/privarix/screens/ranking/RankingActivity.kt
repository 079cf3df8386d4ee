/*
 * Runs the ranking screen. It binds its layout to itself, sizes top and bottom spacer views from
 * the bar insets, and wires LiveData from three view models to ranking handler objects that
 * receive this activity and call back into its public members. BaseActivity drives it through
 * initViews, setupListeners, onLifecycleEvent and onBackClick, which forward to the methods below.
 * A start click either launches the seven-day reward coroutine or shows the reward dialog,
 * depending on progressState. progressState and savedProgressState are the state shared between
 * the start click, the dialog and its dismissal.
 */
package elvilix.colorcall.privarix.screens.ranking

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.account.AccountActivity
import app.ui.BaseActivity
import app.binding.LottieScreenBindingBase
import app.core.hide
import app.core.launchOnIO
import app.core.observeOnce as registerLauncher
import app.core.runDelayedDefault as runLater
import app.core.show
import app.helpers.ActivityLauncher
import app.ranking.RankingCloseHandler as RankingAccountResultHandler
import app.ranking.RankingApiKeyHandler
import ranking.RankingBackHandler
import app.ranking.RankingBalanceHandler
import app.ranking.RankingClaimHandler
import app.ranking.RankingClaimResultHandler
import app.ranking.RankingInitHandler
import app.ranking.RankingObservers
import app.ranking.RankingPolicy
import app.ranking.RankingRewardErrorHandler
import app.ranking.RankingRewardResultHandler
import app.ranking.RankingTopListHandler
import app.ranking.RankingUserNotFoundHandler
import app.ranking.RankingView
import store.RankingStore
import ranking.dialog.RankingDialogListener
import ranking.dialog.SevenDaysRewardDialog
import account.data.RewardViewModel
import account.data.SevenDaysRewardCoroutine
import account.data.UserViewModel
import analytics.AnalyticsHolder
import billing.BillingPrefs
import ads.AppOpenAdManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import android.content.Intent

/**
 * Serves as the RankingView the handlers receive and as the listener for the seven-day reward
 * dialog.
 */
class RankingActivity : BaseActivity<LottieScreenBindingBase>(), RankingView, RankingDialogListener {
    // The hooks under BaseActivity's names, and the members the ranking handlers call.
    override fun initViews() = setupLoading()
    override fun setupListeners() = bindViewModels()
    override fun onLifecycleEvent(adManager: AppOpenAdManager?) = handleAdResult(adManager)
    override fun onBackClick() = continueFlow()
    @get:JvmName("rankingBinding")
    val viewBinding get() = binding
    fun getStateViewModel(): UserViewModel = stateViewModel
    val rankingViewModel get() = viewModel
    /**
     * Reads callLabel from the application, and the cast throws if the application is not a
     * ColorCallApplication.
     */
    val apiKey: String get() = (application as ColorCallApplication).callLabel
    /** The seven-day coins a claim would receive (0 once received). */
    var rewardCoins = 0
    fun showAdLoading() = showLoading()
    fun reloadData() = showNoInternet()
    fun setBarsColor(shrink: Boolean, onSet: (Int, Int) -> Unit) = setInsetsListener(shrink, onSet)
    fun showMessage(message: String) = showToast(message)
    fun isScreenActive() = isAlive()

    override val layoutId: Int
        get() = R.layout.activity_ranking
    
    override fun handleAdResult(
        appOpenAdManager: AppOpenAdManager?,
    ) {
        // Buyers get no app-open ad, because the method returns before it touches the manager.
        if (BillingPrefs.isPurchased(this)) {
            return
        }
        
        // The ad is shown only when a manager is given, holds an ad and is not already showing
        // one. The loading view comes first, and the ad is then shown through the delayed runner.
        if (appOpenAdManager != null && appOpenAdManager.isAdAvailable() && !appOpenAdManager.isAdShowing()) {
            showAdLoading()
            this@RankingActivity.runLater {
                appOpenAdManager.showAdIfAvailable()
            }
            
        }
    }
    
    override fun onRetryPrimary() {
        reloadData()
    }
    
    override fun onRetrySecondary() {
        reloadData()
    }
    
    /**
     * Despite its name, this hides the no-internet group and registers RankingObservers again.
     * reloadData and both retry callbacks end here.
     */
    override fun showNoInternet() {
        viewBinding.groupNoInternet.hide()
        RankingObservers.observe(this)
    }
    
    
    /**
     * Koin resolves the dialog lazily, and this one instance is shown by onStartClicked and
     * dismissed by onDialogDismiss.
     */
    val rankingDialog: SevenDaysRewardDialog by inject()
    
    override fun setupLoading() {
        viewBinding.setModel(this)
        // The top inset value sizes topView and the bottom value sizes bottomView.
        setBarsColor(false) { top, bottom ->
            val binding = viewBinding
            // Only set height if not already set
            if (binding.bottomView.height == 0) {
                binding.bottomView.run {
                    layoutParams.height = bottom
                }
            }
            if (binding.topView.height == 0) {
                binding.topView.run {
                    layoutParams.height = top
                }
            }
            
        }
        // The launcher is only registered here, so openAccount throws on the lateinit field if it
        // runs before initViews. The account screen's result goes to the close handler.
        userInfoLauncher =
            this.registerLauncher(RankingAccountResultHandler(this))
        
        
    }
    
    private lateinit var userInfoLauncher: ActivityLauncher
    
    override fun bindViewModels() {
        // The back callback is tied to this activity's lifecycle and passes back presses to
        // RankingBackHandler.
        onBackPressedDispatcher.addCallback(this, RankingBackHandler(this@RankingActivity))
        
        // Each LiveData gets its own handler wrapped in RankingObservers.ObserverWrapper, with
        // this activity as lifecycle owner.
        stateViewModel.userNotFound.observe(this, RankingObservers.ObserverWrapper(RankingUserNotFoundHandler(this@RankingActivity)))
        stateViewModel.userInfo.observe(this, RankingObservers.ObserverWrapper(RankingBalanceHandler(this@RankingActivity)))
        stateViewModel.initResult.observe(this, RankingObservers.ObserverWrapper(RankingInitHandler(this@RankingActivity)))
        stateViewModel.claim.observe(this, RankingObservers.ObserverWrapper(RankingClaimHandler(this@RankingActivity)))
        stateViewModel.claimResult.observe(this, RankingObservers.ObserverWrapper(RankingClaimResultHandler(this@RankingActivity)))
        stateViewModel.apiKey.observe(this, RankingObservers.ObserverWrapper(RankingApiKeyHandler(this@RankingActivity)))
        stateViewModel.rewardError.observe(this, RankingObservers.ObserverWrapper(RankingRewardErrorHandler(this@RankingActivity)))
        viewModel.topList.observe(this, RankingObservers.ObserverWrapper(RankingTopListHandler(this@RankingActivity)))
        accountViewModel.rewardStatus.observe(this, RankingObservers.ObserverWrapper(RankingRewardResultHandler(this@RankingActivity)))
        // Runs once after all observers are registered; showNoInternet repeats the same call on
        // retry.
        RankingObservers.observe(this)
        
        // The event is logged only if AnalyticsHolder holds an analytics instance.
        AnalyticsHolder.analytics?.logEvent("Ranking_Activity_Showed", null)
        
        
    }
    
    /**
     * This private model reaches the handlers through rankingViewModel.
     */
    private val viewModel: RankingPolicy by viewModel()
    @get:JvmName("stateModel")
    val stateViewModel: UserViewModel by viewModel()
    val accountViewModel: RewardViewModel by viewModel()
    override fun onStartClicked() {
        // progressState 0 starts a claim. Any other value, including the initial -1, shows the
        // dialog with the current and saved states instead.
        if (progressState == 0) {
            
            (applicationContext as? ColorCallApplication)?.run {
                val binding = viewBinding
                binding.layoutLoading.show()
                // Shows the loading layout first, then hands launchOnIO a SevenDaysRewardCoroutine
                // built from stateViewModel and apiKey, with null as its third argument.
                stateViewModel.launchOnIO(SevenDaysRewardCoroutine(stateViewModel, apiKey, null))
            }
            
            
        } else {
            rankingDialog.showRewardResult(progressState, savedProgressState)
            rankingDialog.show()
        }
        
    }
    
    override fun onDialogDismiss() {
        run {
            // For example, with progressState 0 the animation jumps to its end frame and
            // progressState becomes 1, so the dialog gets (1, 0) before it is dismissed. With
            // progressState 2 the states stay as they are and the dialog gets (2, 0).
            if (progressState == 0) {
                viewBinding.lottieAnimation2.cancelAnimation()
                viewBinding.lottieAnimation2.progress = 1f
                
                progressState = 1
                savedProgressState = 0
                
            }
            rankingDialog.showRewardResult(progressState, 0)
            rankingDialog.dismiss()
        }
    }
    
    /**
     * Opens AccountActivity through the registered launcher, so its result reaches the close
     * handler.
     */
    override fun openAccount() {
        userInfoLauncher.launch(Intent(this, AccountActivity::class.java))
    }
    
    /**
     * Without "by", this holds the Lazy from inject itself, so the store is resolved only when its
     * value is read.
     */
    val resultLoader = inject<RankingStore>()
    /**
     * Stays -1 until something sets it, and both onStartClicked and onDialogDismiss branch on
     * whether it is 0.
     */
    var progressState: Int = -1
    /**
     * onStartClicked passes this to the dialog, and onDialogDismiss resets it to 0 when it moves
     * progressState from 0 to 1.
     */
    private var savedProgressState = 0
    
    
}
