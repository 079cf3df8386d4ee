package app.model.progress

import coins.CoinsItem

/**
 * The daily-mission screen's presenter, as the mission bindings call it (MissionsBindingImpl's two
 * buttons, the mission rows' claim clicks in ProVersionItemBinding and RewardItemBinding); written
 * from those calls. DailyMissionActivity is the screen that implements it.
 */
interface ProgressModel {
    fun onImageClick()
    fun onTextClick()
    fun onCoinsItemClick(item: CoinsItem?)
    fun updateState(item: CoinsItem?)
}
