/*
 * Runs the daily reward screen: it wires the rewarded ad, the app-open ad, coin purchases and the
 * theme unlock dialog to view models whose results come back through observer callbacks. initViews
 * first takes the shared rewarded ad from the application and then registers every observer, loads
 * the rewards and connects billing. Each ad or purchase entry point first writes a number into
 * rewardState, and the ad and billing listeners are built with this activity. navigationTarget and
 * the reward dialog then decide whether coins are added or a theme picker opens.
 */
package elvilix.colorcall.privarix.screens.dailyreward

import ads.AdConfig
import app.ads.InterstitialAdManager
import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.picker.theme.image.ImageThemePickerActivity
import elvilix.colorcall.privarix.screens.picker.theme.video.VideoThemePickerActivity
import analytics.AnalyticsHolder
import androidx.lifecycle.Observer
import ads.AppOpenAdManager
import app.ui.BaseActivity
import billing.BillingController
import billing.ProductInfo as BillingProduct
import billing.ProductDetailsPack as ProductItem
import billing.BillingPrefs
import dailyrewardui.AdConfigCallback
import dailyrewardui.ClaimStatusCallback
import dailyrewardui.CoinBalanceCallback
import dailyreward.callbacks.ColorCallViewModel
import dailyreward.callbacks.DailyRewardAdListener
import dailyrewardui.DailyRewardBackCallback
import dailyreward.callbacks.DailyRewardBillingListener
import dailyrewardui.DailyRewardListener
import dailyrewardui.DailyRewardsCallback
import dailyrewardui.NavigationEventCallback
import dailyrewardui.NetworkErrorCallback
import dailyrewardui.PurchasesCallback
import dailyrewardui.RewardAdCallback
import dailyrewardui.RewardErrorCallback
import dailyrewardui.RewardEventCallback
import dailyrewardui.SettingsCallback
import dailyrewardui.ThemeSelectionCallback
import dailyrewardui.UnlockedThemesCallback
import dailyrewardui.UserProfileCallback
import app.binding.CallScreenBinding6
import loading.LoadingDialog
import elrerex.StyleModel
import app.utils.MissionsUtil
import navigation.NavigationTarget
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import rewardad.RewardAdHandler
import app.reward.unlocktheme.UnlockThemeRewardDialog
import unlock.UnlockThemeRewardListener
import app.core.hide
import utils.openActivity
import utils.runDelayed
import app.core.show
import viewmodel.AdViewModel
import viewmodel.PurchaseViewModel
import viewmodel.SettingsViewModel
import account.data.ThemeViewModel
import account.data.UserViewModel
import account.data.VideoViewModel

/**
 * Acts as the screen's listener for the UI callbacks, the layout binding and the unlock dialog, so
 * the callback classes call back into these overrides.
 */
class DailyRewardActivity : BaseActivity<CallScreenBinding6>(), DailyRewardListener, StyleModel, UnlockThemeRewardListener {

    var adConfig: AdConfig? = null
    var rewardAdHandler: RewardAdHandler? = null
    var navigationTarget: NavigationTarget? = null
    lateinit var admobReward: InterstitialAdManager
    /**
     * Each entry point writes its own value before it starts an ad or a purchase: 0 for
     * showRewardedAd, 1, 2 and 3 for the three reward-ad methods, and 4 for coin purchases. The
     * field is public, and the ad listener is built with this activity.
     */
    var rewardState = 1

    /**
     * These view models are held as Lazy values and read through the private extensions at the end
     * of the file, which call value, so each is created when it is first observed.
     */
    val rewardStateViewModel: Lazy<ColorCallViewModel> = viewModel()
    val dailyRewardViewModel: UserViewModel by viewModel()
    val adViewModel: AdViewModel by viewModel()
    val purchaseViewModel: Lazy<PurchaseViewModel> = viewModel()
    val themeViewModel: Lazy<VideoViewModel> = viewModel()
    val settingsViewModel: SettingsViewModel by viewModel()
    val loadingDialog: LoadingDialog by inject()
    val rewardDialog: UnlockThemeRewardDialog by inject()
    val preferences: Lazy<MissionsUtil> = inject()
    val billingManager: BillingController by lazy { BillingController(this) }
    val pendingActions = arrayListOf<ProductItem>()
    override val layoutId: Int
        get() = R.layout.activity_daily_reward
    override fun initViews() {
        // The rewarded ad is taken and starts loading before the observers are registered, so
        // admobReward is already set when any callback can ask for it.
        initAdmobReward()
        observeViewModels()
    }
    /**
     * The app-open ad decision is passed straight to handleRewardResult.
     */
    override fun onLifecycleEvent(adManager: AppOpenAdManager?) = handleRewardResult(adManager)
    fun showMessage(message: String) = showToast(message)
    fun closeScreen() = finish()
    /**
     * Keyed by the index that the three buy methods pass, 0, 1 and 2, not by product id.
     */
    val productSkus = hashMapOf<Int, ProductItem>()

    override fun showRewardAd() {
        rewardState = 1

        // An ad is shown only when its state is 2. Any other state shows a toast and starts a new
        // load, so a later tap can succeed.
        when (admobReward.state) {
            2 -> admobReward.showAd(this)
            else -> {
                val message = getString(R.string.reward_ad_not_available_message)
                showMessage(message)
                admobReward.loadAd(this)
            }
        }
    }

    /**
     * The rewarded ad object is shared through the application. Its listener is replaced with one
     * bound to this activity, and loading starts with the application context.
     */
    override fun initAdmobReward() {
        if (applicationContext is ColorCallApplication) {
            val application = applicationContext as ColorCallApplication
            admobReward = application.admobReward
            admobReward.listener = DailyRewardAdListener(this)
            admobReward.loadAd(this.application)
        }
    }

    /**
     * Same flow as showRewardAd, but rewardState is set to 2.
     */
    override fun showRewardAdOnStart() {
        rewardState = 2

        when (admobReward.state) {
            2 -> admobReward.showAd(this)
            else -> {
                val message = getString(R.string.reward_ad_not_available_message)
                showMessage(message)
                admobReward.loadAd(this)
            }
        }
    }

    /**
     * Same flow again, with rewardState set to 3.
     */
    override fun showRewardAdAfterClaim() {
        rewardState = 3

        when (admobReward.state) {
            2 -> admobReward.showAd(this)
            else -> {
                val message = getString(R.string.reward_ad_not_available_message)
                showMessage(message)
                admobReward.loadAd(this)
            }
        }
    }

    override fun handleRewardResult(result: AppOpenAdManager?) {
        // The app-open ad is skipped for premium users and while the rewarded ad is showing
        when {
            // All five checks must pass. For example, a purchased user is never shown the ad, even
            // when the ad is available.
            !BillingPrefs.isPurchased(this) && admobReward.state != 4 &&
                    result != null && result.isAdAvailable() && !result.isShowingAd() -> {
                // Called before the delayed show, so the screen is prepared before
                // showAdIfAvailable runs.
                prepareForAd()

                runDelayed {
                    result.showAdIfAvailable()
                }
            }
        }
    }

    override fun observeViewModels() {
        // Every observer is bound to this activity's lifecycle, so callbacks stop when it is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, DailyRewardBackCallback(this))
        dailyRewardViewModel.dailyRewards.observe(this, Observer(DailyRewardsCallback(this)))
        dailyRewardViewModel.claimStatus.observe(this, Observer(ClaimStatusCallback(this)))
        rewardStateViewModel.rewardEvent.observe(this, Observer(RewardEventCallback(this)))
        dailyRewardViewModel.userProfile.observe(this, Observer(UserProfileCallback(this)))
        dailyRewardViewModel.coinBalance().observe(this, Observer(CoinBalanceCallback(this)))
        dailyRewardViewModel.userNotFound.observe(this, Observer(RewardErrorCallback(this)))
        dailyRewardViewModel.unlockedThemes.observe(this, Observer(UnlockedThemesCallback(this)))
        dailyRewardViewModel.networkError.observe(this, Observer(NetworkErrorCallback(this)))
        adViewModel.adConfigData.observe(this, Observer(AdConfigCallback(this)))
        adViewModel.rewardAd.observe(this, Observer(RewardAdCallback(this)))
        purchaseViewModel.purchases.observe(this, Observer(PurchasesCallback(this)))
        themeViewModel.themeSelection.observe(this, Observer(ThemeSelectionCallback(this)))
        settingsViewModel.settings.observe(this, Observer(SettingsCallback(this)))
        settingsViewModel.navigationEvent.observe(this, Observer(NavigationEventCallback(this)))

        binding.setViewModel(this)

        // The load starts only after all observers are registered, so its results reach the
        // callbacks.
        dailyRewardViewModel.loadDailyReward()

        with(billingManager) {
            products = listOf(
                BillingProduct("inapp", "buy_300_heart_coins", true),
                BillingProduct("inapp", "buy_500_heart_coins", true),
                BillingProduct("inapp", "buy_1000_heart_coins", true)
            )
            // The listener is set before startConnection, so callbacks from the connection reach
            // this activity.
            listener = DailyRewardBillingListener(this@DailyRewardActivity)
            startConnection()
        }

        AnalyticsHolder.analytics?.logEvent("Daily_Reward_Activity_Showed", null)
    }

    private fun handleHeartCoinPurchase(productIndex: Int) {
        rewardState = 4
        // For example, buyHeartCoins500 passes index 1, and the product stored under key 1 is
        // used.
        billingManager.launchBillingFlow(this, productSkus[productIndex], "")
    }

    /**
     * Works as a retry: the no-internet group is hidden, the loading animation is shown and the
     * rewards are requested again.
     */
    override fun showNoInternet() {
        binding.groupNoInternet.hide()
        binding.lottieLoadingView.show()
        dailyRewardViewModel.loadDailyReward()
    }

    override fun navigateToThemePicker() {
        loadingDialog.dismiss()
        // When navigationTarget is null the method returns here, and the full-screen loader stays
        // visible.
        binding.layoutLoadingFullscreen.show()

        val target = navigationTarget ?: return

        when (target.type) {
            // Type 0 keeps the loader on while coins are added. Type 1 opens the image picker, and
            // any other type, such as 2, opens the video picker.
            0 -> dailyRewardViewModel.addCoins(target.rewardCoins)

            else -> {
                binding.layoutLoadingFullscreen.hide()

                val targetClass = if (target.type == 1) {
                    ImageThemePickerActivity::class.java
                } else {
                    VideoThemePickerActivity::class.java
                }

                openActivity(targetClass)
            }
        }
    }

    override fun dismissLoadingDialog() = loadingDialog.dismiss()

    override fun onCloseClicked() = closeScreen()

    override fun onBackClicked() = closeScreen()

    override fun onDestroy() {
        // Billing is disconnected before super.onDestroy runs.
        billingManager.endConnection()
        super.onDestroy()
    }

    override fun onRewardDialogDismissed() {
        when {
            // When the dialog reports an unlock, its coinCount is added under the loader.
            // Otherwise result code 103 is set for the caller.
            rewardDialog.wasUnlocked -> {
                binding.layoutLoadingFullscreen.show()
                dailyRewardViewModel.addCoins(rewardDialog.coinCount)
            }

            else -> setResult(103)
        }

        // The dialog is dismissed on both branches, after its fields have been read.
        rewardDialog.dismiss()
    }

    override fun buyHeartCoins300() = handleHeartCoinPurchase(productIndex = 0)

    override fun buyHeartCoins500() = handleHeartCoinPurchase(productIndex = 1)

    override fun buyHeartCoins1000() = handleHeartCoinPurchase(productIndex = 2)

    override fun showRewardedAd() {
        // Nothing happens without a handler. Without an ad config, or if the application is not
        // ColorCallApplication, the method also returns silently, and rewardState stays unchanged.
        val handler = rewardAdHandler ?: return
        val config = adConfig

        if (config != null && applicationContext is ColorCallApplication) {
            val application = applicationContext as ColorCallApplication
            rewardState = 0

            binding.layoutLoadingFullscreen.show()
            handler.start()
            // The handler is started before the load, and the load is passed the application's ad
            // manager and the config's userId.
            adViewModel.loadRewardedAd(application.adManager, config.userId, handler)
        }
    }
}

// The observed results under the screen's names: the lucky box's, the random photo's and video's, the unlocks'.
private val Lazy<ColorCallViewModel>.rewardEvent get() = value.rewardState
private val Lazy<PurchaseViewModel>.purchases get() = value.photoState
private val Lazy<VideoViewModel>.themeSelection get() = value.videoResult
/**
 * settings and navigationEvent both read from the same SettingsViewModel, from themeListResult and
 * themeLoadResult respectively.
 */
private val SettingsViewModel.settings get() = themeListResult
private val SettingsViewModel.navigationEvent get() = themeLoadResult
