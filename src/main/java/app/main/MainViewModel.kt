package app.main

/**
 * The main screen's contract, implemented by MainActivity and handed to the drawer, menu and pager
 * bindings. Members are those MainActivity overrides under its "MainViewModel Contract" heading.
 */
interface MainViewModel {
    /**
     * Only these abstract members need implementing; every click name below forwards to one of
     * them.
     */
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
    fun openPrivacyOptions()
    fun toggleMenu()
    fun openDailyRewardOrAccount()
    fun onRetry()
    fun onRetryAlt()
    fun checkDefaultDialer()

    // The drawer's clicks (DrawerMenuBinding), by the view each is set on.
    fun onCloseClick() = toggleMenu()
    /**
     * The right panel and the menu's premium entry both open billing through openBillingFromMenu,
     * not openBilling.
     */
    fun onRightPanelClick() = openBillingFromMenu()
    fun onMenuClick() = openDrawer()
    fun onSubtitleClick() = openHeartCoinInfo()
    fun onFooterClick() = openLanguage()
    fun onTabStripClick() = openIxteNex()
    fun onMenuRow2Click() = openDailyMission()
    fun onMenuRow3Click() = openDailyRewardOrAccount()
    fun onMenuRow4Click() = openPersonalizeTheme()
    fun onMenuRow1Click() = openRanking()
    fun onTopContainerClick() = openAccount()

    // The drawer menu's clicks (MenuBinding).
    fun openSettings() = openPermissionPage()
    fun openPremium() = openBillingFromMenu()
    fun closeMenu() = toggleMenu()
    fun share() = shareApp()
    fun goBack() = toggleMenu()
    fun rate() = rateApp()
    fun openPrivacy() = openPrivacyOptions()
    /**
     * The menu's "more" entry sends feedback.
     */
    fun openMore() = sendFeedback()
    /**
     * Themes and the first tab both lead to page 0.
     */
    fun openThemes() = goToPage0()

    // The pager's clicks (MainMenuBinding): the three tabs, the effects and the dialer.
    fun onFirstClick() = goToPage0()
    fun onSecondClick() = goToPage1()
    fun onThirdClick() = goToPage2()
    /**
     * Tabs four and five are not pages: they open the effect picker and check the default dialer.
     */
    fun onFourthClick() = openIxteNex()
    fun onFifthClick() = checkDefaultDialer()
}
