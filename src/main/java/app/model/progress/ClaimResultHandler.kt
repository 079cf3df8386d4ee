/*
 * Reacts to a user-info result on the daily mission screen by trying to claim the reward for the
 * activity's current mission. A Success with a mission present starts claimReward. Its success and
 * error callbacks switch to the main thread, show a message and hide the fullscreen loading
 * layout, and success also refreshes the claimed mission's row. Any other result, or a missing
 * mission, shows the claim-failed message at once.
 */
package app.model.progress

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dailymission.DailyMissionActivity
import app.core.hide
import app.core.launchOnMain
import app.result.UserInfoResult

class ClaimResultHandler(val activity: DailyMissionActivity) : (UserInfoResult) -> Unit{
    override fun invoke(result: UserInfoResult) {
        if (result is UserInfoResult.Success) {
            activity.apply {
                val missionInfo = this.missionInfo
                // Stays false only when missionInfo is null, so the failure branch below runs
                // exactly when no claim was started.
                var started = false
                if (missionInfo != null) {
                    eventLogLazy.value.claimReward(
                        missionInfo,
                        this,
                        onSuccess = {
                            activity.launchOnMain {
                                // The callback may arrive after the screen is gone, so UI work is
                                // skipped unless the screen is still alive.
                                if (isScreenAlive()) {
                                    val str = getString(R.string.receive_heart_coins_success)
                                    showMessage(str)
                                    val binding = getBinding()
                                    binding.layoutLoadingFullscreen.hide()
                                    val adapter = missionAdapter.value
                                    // Finds the row by mission id; if the mission is no longer
                                    // listed, indexOfFirst gives -1 and no row is redrawn.
                                    val index = adapter.items.indexOfFirst { it.missionId == missionInfo.missionId }
                                    if (index > -1) {
                                        adapter.notifyItemChanged(index)
                                    }
                                }
                            }
                        },
                        onError = {
                            activity.launchOnMain {
                                if (isScreenAlive()) {
                                    val str = getString(R.string.claim_reward_failed)
                                    showMessage(str)
                                    val binding = getBinding()
                                    binding.layoutLoadingFullscreen.hide()
                                }
                            }
                        }
                    )
                    started = true
                }
                if (!started) {
                    val str = getString(R.string.claim_reward_failed)
                    showMessage(str)
                    val binding = getBinding()
                    binding.layoutLoadingFullscreen.hide()
                }
            }
        } else {
            activity.apply {
                val str = getString(R.string.claim_reward_failed)
                showMessage(str)
                val binding = getBinding()
                binding.layoutLoadingFullscreen.hide()
            }
        }
    }
}
