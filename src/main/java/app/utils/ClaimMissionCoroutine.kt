/*
 * Claims a mission in two stages: first the server, then the local record. The local mission row
 * and user id must both exist, or onError fires before any request. The request body carries the
 * stored progress and the mission's claimed value, authorized with the application's callLabel as
 * a bearer token. onClaimed fires only after both the request and the local update succeed; any
 * failure in either stage calls onError instead.
 */
package app.utils

import elvilix.colorcall.privarix.ColorCallApplication
import android.content.Context
import coins.CoinsItem
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

suspend fun MissionsUtil.claimMissionCoroutine(
    mission: CoinsItem,
    context: Context,
    onClaimed: (() -> Unit)? = null,
    onError: (() -> Unit)? = null,
) {
    val missionInfo = missionInfoQuery.findByMissionId(mission.id) ?: run {
        onError?.invoke()
        return
    }
    val userId = userInfoQuery.getUserInfo()?.userId ?: run {
        onError?.invoke()
        return
    }

    try {
        val putVariables = JsonObject().apply {
            addProperty("userId", userId)
            addProperty("missionId", missionInfo.missionId)
            addProperty("progress", missionInfo.progress)

            val claimedDate = mission.claimed

            // A null claimed value is sent as an explicit JSON null rather than left out of the
            // body.
            add(
                "claimed",
                if (claimedDate == null) JsonNull.INSTANCE else JsonPrimitive(claimedDate)
            )
        }

        val callLabel = (context.applicationContext as ColorCallApplication).callLabel

        api.claimMission("Bearer $callLabel", putVariables)
    } catch (e: Throwable) {
        onError?.invoke()
        return
    }

    runCatching {
        // Copies the claimed value into the local row only after the server call returned without
        // throwing.
        missionInfo.claimed = mission.claimed
        missionInfoQuery.update(missionInfo)

        onClaimed?.invoke()

    }.onFailure { onError?.invoke() }
}
