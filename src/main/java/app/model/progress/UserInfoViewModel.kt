/*
 * Fetches the user's missions from the server and reports each outcome through uiState using
 * postValue, so fetchUser may run off the main thread. On success, every stored mission is
 * replaced with the server's list. On not found, the stored user's identity fields are blanked.
 * Any other status posts the server's message.
 */
package app.model.progress

import elvilix.colorcall.privarix.R
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.privarix.dao.MissionDao
import app.privarix.dao.MissionInfo
import app.privarix.dao.UserInfo
import app.privarix.dao.UserInfoDao
import app.result.MissionResult
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.HttpURLConnection.HTTP_OK
import network.PreferenceStore

class UserInfoViewModel(
    val userInterface: PreferenceStore,
    private val missionInfoQuery: MissionDao,
    val userInfoQuery: UserInfoDao,
) : ViewModel() {

    val uiState = MutableLiveData<MissionResult>()

    suspend fun fetchUser(context: Context, token: String, userInfo: UserInfo) {
        // The token is sent with a Bearer prefix and the userId is sent as bean. Exceptions from
        // this call are not caught here.
        val response = userInterface.fetchUserInfo(
            token = "Bearer $token",
            bean = userInfo.userId
        )

        when (response.code()) {

            HTTP_OK -> {
                // The let block ends in postValue, which returns Unit, so the elvis branch runs
                // only when the body is null.
                response.body()?.let {

                    // Every stored mission is deleted before the insert, so the table ends up
                    // holding only this response's items.
                    missionInfoQuery.deleteAll(missionInfoQuery.getAll())

                    missionInfoQuery.insertAll(ArrayList<MissionInfo>().apply {
                        for (item in it) {
                            add(MissionInfo().apply {
                                missionId = item.missionId
                                proVersionRequire = item.proVersionRequire
                                coins = item.coins
                                content = item.content
                                iconAssetPath = item.iconAssetPath
                                max = item.max
                                progress = item.progress
                                claimed = item.claimed
                            })
                        }
                    })

                    uiState.postValue(MissionResult.DailyMissionSuccess(it))

                } ?: uiState.postValue(MissionResult.UnknownError("Response body is null"))
            }
            HTTP_NOT_FOUND -> {

                // If no user is stored, only the error below is posted.
                userInfoQuery.getUserInfo()?.let {
                    it.userId = ""
                    it.email = ""
                    it.avatarUrl = ""
                    userInfoQuery.insert(it)
                }
                uiState.postValue(MissionResult.UserInfoError(context.getString(R.string.user_not_exits_on_server)))
            }
            else -> {
                val errorMessage = response.message()
                uiState.postValue(MissionResult.UnknownError(errorMessage))
            }
        }
    }

}
