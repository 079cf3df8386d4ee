package network

import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Query
import rewards.DailyRewardResponse
import rewards.SevenDaysRewardResponse

/** The daily and seven-day reward states; 404 means no such user, 410 a reward that is gone. */
interface ColorRepository {
    /**
     * The user is chosen by the userId query value, not by the token.
     */
    @GET("rewards/daily")
    suspend fun getDailyReward(
        @Header("Authorization") authHeader: String, @Query("userId") userId: String
    ): Response<DailyRewardResponse>

    /**
     * The type is sent as text, as the caller gives it.
     */
    @GET("rewards/seven-days")
    suspend fun getSevenDaysReward(
        @Header("Authorization") authHeader: String, @Query("type") type: String
    ): Response<SevenDaysRewardResponse>

    /**
     * The body carries the day's whole reward state, and the reply holds the state that comes
     * back.
     */
    @PUT("rewards/daily")
    suspend fun updateDailyReward(@Header("Authorization") authHeader: String, @Body body: JsonObject): Response<DailyRewardResponse>
}
