package network

import coins.CoinsItem
import com.google.gson.JsonObject
import model.RankingResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import users.UserInfoResponse

/** Users, their daily missions, the seven-day reward and the ranking; 404 means no such user. */
interface PreferenceStore {
    /**
     * getUserInfo and requestUserInfo send the same request.
     */
    @GET("users/{userId}")
    suspend fun getUserInfo(
        @Header("Authorization") authorization: String, @Path("userId") userId: String
    ): Response<UserInfoResponse>

    @GET("users/{userId}")
    suspend fun requestUserInfo(
        @Header("Authorization") authorization: String, @Path("userId") userId: String
    ): Response<UserInfoResponse>

    /**
     * Creates the user from the body. The reply is the stored user.
     */
    @POST("users")
    suspend fun createUserInfo(@Header("Authorization") authHeader: String, @Body body: JsonObject): Response<UserInfoResponse>

    @PUT("users")
    suspend fun updateUser(@Header("Authorization") authorization: String, @Body json: JsonObject): Response<UserInfoResponse>

    @HTTP(method = "DELETE", path = "users", hasBody = true)
    suspend fun deleteAccount(@Header("Authorization") authHeader: String, @Body body: JsonObject): Response<Unit>

    /**
     * The path value named bean is the user id. The reply lists that user's missions.
     */
    @GET("users/{userId}/missions")
    suspend fun fetchUserInfo(
        @Header("Authorization") token: String, @Path("userId") bean: String
    ): Response<List<CoinsItem>>

    /**
     * Progress goes through PUT. Claiming a mission is a separate POST.
     */
    @PUT("missions")
    suspend fun postMission(@Header("Authorization") token: String, @Body json: JsonObject): Response<Unit>

    @POST("missions/claim")
    suspend fun claimMission(@Header("Authorization") token: String, @Body json: JsonObject): Response<Unit>

    /**
     * The reply is the whole user, so the new coin total can be read from it.
     */
    @POST("rewards/seven-days/claim")
    suspend fun receiveSevenDaysReward(
        @Header("Authorization") authorization: String, @Body json: JsonObject
    ): Response<UserInfoResponse>

    @GET("rankings")
    suspend fun fetchTopRankings(@Header("Authorization") token: String): Response<RankingResponse>
}
