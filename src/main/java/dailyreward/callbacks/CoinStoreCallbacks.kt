package dailyreward.callbacks

/** The daily-reward screen (CallScreenBinding6's viewModel): its clicks as CoinStoreBinding calls them (coin packs, lucky box, hint, coins, action, back). Written from those calls. */
interface CoinStoreCallbacks {
    /**
     * The screen's nine clicks as the binding calls them; DailyRewardListener joins each to one of
     * the screen's actions.
     */
    fun onOptionOneClick()
    fun onOptionTwoClick()
    fun onOptionThreeClick()
    fun onSubtitleClick()
    fun onEndTextClick()
    fun onHintClick()
    fun onCoinsClick()
    fun onActionClick()
    fun onBackClick()
}
