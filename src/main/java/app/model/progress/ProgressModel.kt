package app.model.progress

import coins.CoinsItem

/**
 * The daily-mission screen's presenter. DailyMissionActivity implements it under the names it
 * overrides (showMissionInfo, onRetry, onRetryAlt, showLoading); the mission bindings call the
 * names below them (MissionsBindingImpl's back image and retry text, the mission rows' claim
 * clicks in ProVersionItemBinding and RewardItemBinding), which lead to those.
 */
interface ProgressModel {
    fun showMissionInfo(missionInfo: CoinsItem)
    fun onRetry()
    fun onRetryAlt()
    fun showLoading()

    fun onImageClick() = onRetry()
    /**
     * The retry text shows the loading state, while the back image goes to onRetry.
     */
    fun onTextClick() = showLoading()
    /**
     * A click on a row with no item does nothing; updateState does the same.
     */
    fun onCoinsItemClick(item: CoinsItem?) { if (item != null) showMissionInfo(item) }
    fun updateState(item: CoinsItem?) { if (item != null) showMissionInfo(item) }
}
