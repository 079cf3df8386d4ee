package dailyrewardui

import ads.AppOpenAdManager
import androidx.activity.OnBackPressedCallback
import dailyreward.callbacks.CoinStoreCallbacks
import elrerex.StyleModel

/**
 * The daily-reward screen as its layout (CoinStoreCallbacks) and its lucky-box dialog (StyleModel)
 * call it. Written from DailyRewardActivity's overrides; the clicks are joined to them.
 */
interface DailyRewardListener : CoinStoreCallbacks, StyleModel {
    /**
     * The screen's own actions, implemented by DailyRewardActivity; the click defaults below only
     * forward to them.
     */
    fun showRewardAd()
    fun initAdmobReward()
    fun showRewardAdOnStart()
    fun showRewardAdAfterClaim()
    fun handleRewardResult(result: AppOpenAdManager?)
    fun observeViewModels()
    fun showNoInternet()
    fun navigateToThemePicker()
    fun dismissLoadingDialog()
    fun onCloseClicked()
    fun onBackClicked()
    fun buyHeartCoins300()
    fun buyHeartCoins500()
    fun buyHeartCoins1000()
    fun showRewardedAd()

    // The layout's rows: the lucky box, the random image and video themes, the ad rewards, the coin packs, retry, back.
    override fun onSubtitleClick() = showRewardedAd()
    /**
     * The three option rows lead to the three reward-ad paths: on start, after a claim, and the
     * plain reward ad.
     */
    override fun onOptionOneClick() = showRewardAdOnStart()
    override fun onOptionTwoClick() = showRewardAdAfterClaim()
    override fun onOptionThreeClick() = showRewardAd()
    /**
     * The three coin packs: 300, 500 and 1000 heart coins, one click each.
     */
    override fun onEndTextClick() = buyHeartCoins300()
    override fun onHintClick() = buyHeartCoins500()
    override fun onCoinsClick() = buyHeartCoins1000()
    /**
     * The action row is the retry, and it shows the no-internet state again.
     */
    override fun onActionClick() = showNoInternet()
    /**
     * The layout's back button and the system back key (DailyRewardBackCallback) both end in
     * onBackClicked.
     */
    override fun onBackClick() = onBackClicked()

    // The lucky-box dialog: its close icon and its claim text.
    override fun onLeftIconClick() = dismissLoadingDialog()
    /**
     * The lucky-box claim text leads to the theme picker; the close icon only dismisses.
     */
    override fun onTitleTextClick() = navigateToThemePicker()
}

/** The back key leaves the screen as its back button does. */
class DailyRewardBackCallback(private val listener: DailyRewardListener) : OnBackPressedCallback(true) {
    /**
     * Enabled from construction, so while registered the back key always goes to onBackClicked
     * instead of the default finish.
     */
    override fun handleOnBackPressed() = listener.onBackClicked()
}

// The screen's observers under the names DailyRewardActivity gives them: the dailyreward.callbacks classes.
typealias DailyRewardsCallback = dailyreward.callbacks.BillingInitHandler
/**
 * These are aliases only; renaming one changes no class in dailyreward.callbacks.
 */
typealias ClaimStatusCallback = dailyreward.callbacks.ReceiveCoinsHandler
typealias RewardEventCallback = dailyreward.callbacks.RewardStateObserver
typealias UserProfileCallback = dailyreward.callbacks.UserLoadObserver
typealias CoinBalanceCallback = dailyreward.callbacks.CoinBalanceObserver
typealias RewardErrorCallback = dailyreward.callbacks.UserNotFoundObserver
typealias UnlockedThemesCallback = dailyreward.callbacks.UserSessionObserver
typealias NetworkErrorCallback = dailyreward.callbacks.RewardEventObserver
typealias AdConfigCallback = dailyreward.callbacks.RewardStatusHandler
typealias RewardAdCallback = dailyreward.callbacks.RewardClaimHandler
typealias PurchasesCallback = dailyreward.callbacks.PhotoUnlockHandler
typealias ThemeSelectionCallback = dailyreward.callbacks.VideoUnlockHandler
typealias SettingsCallback = dailyreward.callbacks.PhotoPurchaseFallbackHandler
typealias NavigationEventCallback = dailyreward.callbacks.VideoPurchaseFallbackHandler
