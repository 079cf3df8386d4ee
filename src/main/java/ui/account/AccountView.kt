package ui.account

import ads.AppOpenAdManager

/** The account screen's hooks as AccountActivity implements them. */
interface AccountView {
    /**
     * Declared only; what each hook does is up to AccountActivity.
     */
    fun reloadAccount()

    fun checkSignInState()

    fun dismissLoadingDialog()

    fun onRefreshRequested()

    fun onAccountEmpty()

    /**
     * The ad manager is nullable, so an implementation must cope with being given none.
     */
    fun showAccountUpdateDialog(adManager: AppOpenAdManager?)

    /** Registers the screen's observers (called from initViews). */
    fun setupObservers()
}
