/*
 * Keeps the stored user and the server's user record in step, and publishes each step's outcome
 * through LiveData fields that screens observe. Most operations run on launchOnIO, read the single
 * stored user from userInfoQuery first, and post their result with postValue, which delivers it on
 * the main thread. Server calls send a Bearer token and map 200 with a body to Success, 404 to
 * UserNotFound, and any other code or thrown error to Error. Many getters near the end are other
 * names for the same LiveData objects, so screens observing different names see the same values.
 */
package account.data

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.privarix.dao.UserInfo
import app.privarix.dao.UserInfoDao
import app.core.launchOnIO
import users.UserInfoResponse
import app.result.ReceiveRewardResult
import app.result.UserInfoResult
import com.google.gson.JsonObject
import network.PreferenceStore

class UserViewModel(
    @JvmField
    val userInfoQuery: UserInfoDao,
    val userInterface: PreferenceStore
) : ViewModel() {

    /**
     * Because this is lazy, getRoomHandle is called only on the first read of getInfo, and every
     * later read returns that same object.
     */
    private val userInfoLazy = lazy { userInfoQuery.getRoomHandle() }
    @JvmField
    val userInfoData = MutableLiveData<UserInfo?>()

    /** The stored user as the database holds it, updated on every change (the coins shown). */
    val getInfo by userInfoLazy

    val currentUserInfo = MutableLiveData<UserInfo>()
    val savedUserInfo = MutableLiveData<UserInfo>()
    val userInfoResult = MutableLiveData<UserInfoResult>()
    val serverUserInfo = MutableLiveData<UserInfoResponse>()
    @JvmField
    val isLoading = MutableLiveData<Boolean>()
    val sevenDaysRewardResult = MutableLiveData<ReceiveRewardResult>()
    val updatedUserInfo = MutableLiveData<UserInfo>()
    val userInfoUpdateResult = MutableLiveData<UserInfoResult>()
    /** The theme editor's coin unlock reads the server update of the spent coins as its result. */
    val loadResult get() = userInfoUpdateResult
    val isUpdating = MutableLiveData<Boolean>()
    /** Publishes the stored user (or null) to userInfoData; hands back the stored user as the database holds it (Main observes it). */
    fun getUserInfo(): androidx.lifecycle.LiveData<UserInfo> = getInfo.also { launchOnIO(GetUserInfoAction(this, null)) }

    /** Blanks the stored user; isLoading says whether there was one. */
    fun clearAccountInfo() = launchOnIO(ClearAccountInfoAction(this, null))

    /** Deletes the user on the server; isUpdating gets the outcome (set on the main thread). */
    fun deleteAccount(apiKey: String) = viewModelScope.launch { deleteAccountCoroutine(apiKey) }

    fun fetchUserInfo(
        accessToken: String) {
        // With no stored user there is no userId to ask for, so the server is never called and an
        // Error is posted instead.
        launchOnIO {
            val response = userInfoQuery.getUserInfo()
            if (response == null) {
                userInfoResult.postValue(UserInfoResult.Error("User info null"))
                return@launchOnIO
            }
            try {
                val result = userInterface.getUserInfo(
                    authorization = "Bearer $accessToken",
                    userId = response.userId
                )
                Log.i("AIKO", "${result.code()} - ${result.body()}")
                when (result.code()) {
                    200 -> {
                        result.body()?.let {
                            userInfoResult.postValue(UserInfoResult.Success(
                                userInfoResponse = it
                            ))
                            // This return keeps the null-body Error below from also being posted
                            // after a Success.
                            return@launchOnIO
                        }
                        userInfoResult.postValue(UserInfoResult.Error("Response body null"))
                    }
                    404 -> {
                        userInfoResult.postValue(UserInfoResult.UserNotFound)
                    }
                    else -> userInfoResult.postValue(UserInfoResult.Error("Error code: ${result.code()}"))
                }
            } catch (e: Throwable) {
                userInfoResult.postValue(UserInfoResult.Error(e.message ?: "Unknown error"))
            }
        }
    }

    // The daily-reward screen's names (DailyRewardActivity): the user's results it observes, its load and its coin grant.
    val userProfile get() = userInfoData
    val networkError get() = userInfoResult
    val unlockedThemes get() = savedUserInfo
    val dailyRewards get() = updatedUserInfo
    val claimStatus get() = userInfoUpdateResult
    fun coinBalance() = getInfo
    fun loadDailyReward() = getUserInfo()
    /**
     * The result arrives on updatedUserInfo, which dailyRewards also returns.
     */
    fun addCoins(coins: Int) = updateCoins(coins)

    /**
     * Copies the server's fields onto the stored row and writes it back, and a null avatarUrl is
     * stored as an empty string. With no stored row nothing is written, but savedUserInfo still
     * receives null, so observers must handle it.
     */
    fun saveUserInfoFromServer(userInfoResponse: UserInfoResponse) {
        launchOnIO {
            val existingUserInfo = userInfoQuery.getUserInfo()
            if (existingUserInfo != null) {
                existingUserInfo.apply {
                    userId = userInfoResponse.userId
                    name = userInfoResponse.name
                    email = userInfoResponse.email
                    avatarUrl = userInfoResponse.avatarUrl ?: ""
                    coins = userInfoResponse.coins
                    rank = userInfoResponse.rank
                }
                userInfoQuery.insert(existingUserInfo)
            }
            savedUserInfo.postValue(existingUserInfo)
        }
    }
    /**
     * Adds coins to the stored balance and saves it: for example, a stored 120 with coins 30
     * becomes 150, which is written and posted. With no stored user, updatedUserInfo receives
     * null.
     */
    fun updateCoins(coins: Int) {
        launchOnIO {
            val userInfo = userInfoQuery.getUserInfo()
            if (userInfo != null) {
                userInfo.coins += coins
                userInfoQuery.insert(userInfo)
                updatedUserInfo.postValue(userInfo)
            } else {
                updatedUserInfo.postValue(null)
            }
        }
    }

    /**
     * Sends the stored userId, email, name, avatarUrl and coins to the server. The local row is
     * not changed here, and Success carries the server's reply.
     */
    fun updateUserInfoToServer(apiKey: String) {
        launchOnIO {
            val existingUserInfo = userInfoQuery.getUserInfo()

            if (existingUserInfo == null) {
                userInfoUpdateResult.postValue(UserInfoResult.Error("User info null"))
                return@launchOnIO
            }

            try {
                val json = JsonObject().apply {
                    addProperty("userId", existingUserInfo.userId)
                    addProperty("email", existingUserInfo.email)
                    addProperty("name", existingUserInfo.name)
                    addProperty("avatarUrl", existingUserInfo.avatarUrl)
                    addProperty("coins", existingUserInfo.coins)
                }

                val result = userInterface.updateUser(
                    authorization = "Bearer $apiKey",
                    json = json
                )
                when (result.code()) {
                    200 -> {
                        result.body()?.let {
                            userInfoUpdateResult.postValue(UserInfoResult.Success(
                                userInfoResponse = it
                            ))
                            return@launchOnIO
                        }
                        userInfoUpdateResult.postValue(UserInfoResult.Error("Response body null"))
                    }
                    404 -> {
                        userInfoUpdateResult.postValue(UserInfoResult.UserNotFound)
                    }
                    else -> userInfoUpdateResult.postValue(UserInfoResult.Error(result.message()))
                }
            } catch (e: Throwable) {
                userInfoUpdateResult.postValue(UserInfoResult.Error(e.message ?: "Unknown error"))
            }
        }
    }

    // The ranking screen's names for the results above (RankingActivity observes them).
    val userNotFound get() = isLoading
    /**
     * Without this rename, the JVM getter for this property would be getUserInfo(), which clashes
     * with the getUserInfo() function above.
     */
    @get:JvmName("storedUserInfo")
    val userInfo get() = getInfo
    val initResult get() = savedUserInfo
    val claim get() = userInfoResult
    val claimResult get() = userInfoUpdateResult
    /**
     * Despite its name, this returns updatedUserInfo, the coin-update result.
     */
    val apiKey get() = updatedUserInfo
    val rewardError get() = sevenDaysRewardResult
    /** Fetches the stored user from the server; the ranking's loads follow its result. */
    fun launchTopRankings(accessToken: String) = fetchUserInfo(accessToken)
}
