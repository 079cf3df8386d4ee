/*
 * Sealed outcomes: a payload-free network failure, two message-carrying failures, and a success
 * holding a list of missions.
 */
package app.result

import coins.CoinsItem

sealed class MissionResult {
    data object NetworkError : MissionResult()
    data class UserInfoError(val message: String) : MissionResult()
    data class UnknownError(val message: String) : MissionResult()

    data class DailyMissionSuccess(
        val missions: List<CoinsItem>
    ) : MissionResult()
}
