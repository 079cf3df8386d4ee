/*
 * Updates mission progress and claims mission rewards in coroutines on the IO dispatcher. For a
 * progress update, the stored mission is loaded and its progress raised by one. The new state is
 * then posted to the server with the application's bearer token, and only after that is it saved
 * through the mission DAO.
 */
package app.utils

import elvilix.colorcall.privarix.ColorCallApplication
import android.content.Context
import coins.CoinsItem
import com.google.gson.JsonObject
import app.privarix.dao.MissionDao
import app.privarix.dao.UserInfoDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.PreferenceStore

class MissionsUtil(val api: PreferenceStore, val missionInfoQuery: MissionDao,val userInfoQuery: UserInfoDao) {
    /** Claims a finished mission on the server (claimMissionCoroutine) off the main thread. */
    fun claimReward(mission: CoinsItem, context: Context, onSuccess: () -> Unit, onError: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch { claimMissionCoroutine(mission, context, onSuccess, onError) }
    }

    fun checkUpdateMission(context: Context, missionId: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            val missionInfo = missionInfoQuery.findByMissionId(missionId) ?: return@launch
            // Progress stops at max: with progress 4 and max 5, one call posts and saves 5, and
            // any later call returns here.
            if (missionInfo.progress >= missionInfo.max) return@launch
            val userInfo = userInfoQuery.getUserInfo() ?: return@launch
            val userId = userInfo.userId ?: return@launch
            missionInfo.progress++
            // Failures while reporting or saving the progress are ignored
            runCatching {
                val m = JsonObject()
                m.addProperty("userId", userId)
                m.addProperty("missionId", missionId)
                m.addProperty("progress", missionInfo.progress)
                m.addProperty("claimed", missionInfo.claimed)
                val token = (context.applicationContext as ColorCallApplication).callLabel
                api.postMission("Bearer $token", m)

                // This line runs only if the post did not throw, so a failed post leaves the
                // stored progress unchanged.
                missionInfoQuery.update(missionInfo)
            }
        }
    }
}
