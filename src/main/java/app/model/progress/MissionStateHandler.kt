/*
 * Renders the mission screen for each MissionResult. A success replaces the list, and a user-info
 * error shows its message and closes the screen with result code 102. Any other state shows an
 * error text.
 */
package app.model.progress

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dailymission.DailyMissionActivity
import app.core.hide
import app.core.show
import app.result.MissionResult

class MissionStateHandler(val activity: DailyMissionActivity) : (MissionResult) -> Unit{
    override fun invoke(state: MissionResult) {
        activity.apply {
            val binding = getBinding()
            // The loading animation is hidden first for every state, since each one ends the load.
            binding.lottieLoadingView.hide()
            if (state is MissionResult.DailyMissionSuccess) {
                binding.groupMessage.hide()
                missionAdapter.value.items.clear()
                missionAdapter.value.items.addAll(state.missions)
                // The adapter's items are replaced in full, then the whole data set is reported as changed.
                missionAdapter.value.notifyDataSetChanged()
            } else if (state is MissionResult.UserInfoError) {
                showMessage(state.message)
                setResult(102)
                finish()
            } else {
                binding.groupMessage.show()
                // NetworkError gets the connection hint; every other remaining state gets the
                // generic unknown-error text.
                val errorMessage = if (state is MissionResult.NetworkError) {
                    getString(R.string.please_check_your_internet)
                } else {
                    getString(R.string.unknown_error)
                }
                binding.primaryText.text = errorMessage
            }
        }
    }
}
