package app.main

/**
 * The main screen's contract, implemented by MainActivity and handed to the drawer, menu and pager
 * bindings. Members are those MainActivity overrides under its "MainViewModel Contract" heading.
 */
interface MainViewModel {
    fun openBillingFromMenu()
    fun openBilling()
    fun goToPage0()
    fun goToPage1()
    fun goToPage2()
    fun openRanking()
    fun openAccount()
    fun openPermissionPage()
    fun rateApp()
    fun openLanguage()
    fun openHeartCoinInfo()
    fun openDrawer()
    fun openDailyMission()
    fun openDailyReward()
    fun openPersonalizeTheme()
    fun openIxteNex()
    fun shareApp()
    fun sendFeedback()
    fun requestInAppReview()
    fun openPrivacyOptions()
    fun toggleMenu()
    fun openDailyRewardOrAccount()
    fun onRetry()
    fun onRetryAlt()
}
