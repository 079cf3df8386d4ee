package app.ranking

import ads.AppOpenAdManager

/**
 * The ranking screen's hooks, as RankingActivity overrides them, and the clicks RankingBinding
 * calls (back, retry, refresh, close), handed on to them: the "your ranking" row (retry) opens the
 * account, the refresh text reloads, the treasure (close) starts the seven-day reward.
 */
interface RankingView {
    fun handleAdResult(appOpenAdManager: AppOpenAdManager?)
    fun onRetryPrimary()
    fun onRetrySecondary()
    fun showNoInternet()
    fun setupLoading()
    fun bindViewModels()
    fun onStartClicked()
    fun openAccount()

    /**
     * The only click without a default, so implementers handle back themselves.
     */
    fun onBackClick()
    /**
     * The binding's retry is the "your ranking" row, and it opens the account rather than
     * reloading.
     */
    fun onRetryClick() = openAccount()
    fun onRefreshClick() = onRetryPrimary()
    fun onCloseClick() = onStartClicked()
}
