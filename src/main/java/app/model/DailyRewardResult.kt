package app.model

/** What the lucky box gave: type 0 coins (its [coins]), 1 an image theme, 2 a video theme. Written from its readers. */
data class DailyRewardResult(val type: Int, val coins: Int) {
    /**
     * Returns coins unchanged, under the name its readers use.
     */
    val rewardCoins: Int get() = coins
}
