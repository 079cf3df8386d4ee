package rewardad

import rewards.DailyRewardResponse

/**
 * The day's reward state as the daily-reward screen changes it before sending it back
 * (RewardViewModel.updateDailyReward): the lucky box opened, ads watched, random themes unlocked.
 * Written from its callers.
 */
class RewardAdHandler(private val state: DailyRewardResponse) {
    /**
     * Public and mutable: callers add watched ads here directly.
     */
    var watchCount = state.watchAdsCount
    private var opened = state.elreRexOpened
    private var imageUnlocked = state.randomImageThemeUnlocked
    private var videoUnlocked = state.randomVideoThemeUnlocked

    fun isLocked() = opened
    fun watchCount() = watchCount
    fun isOption1Done() = imageUnlocked
    fun isOption2Done() = videoUnlocked
    /**
     * Nothing here closes the box again once opened.
     */
    fun start() { opened = true }
    fun updateColorReward() { imageUnlocked = true }
    fun updateThemeReward() { videoUnlocked = true }

    /**
     * Only these four fields change. userId and anything else come from the state given at
     * construction.
     */
    fun response() = state.copy(elreRexOpened = opened, watchAdsCount = watchCount,
        randomImageThemeUnlocked = imageUnlocked, randomVideoThemeUnlocked = videoUnlocked)
}
