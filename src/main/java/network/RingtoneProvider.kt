package network

import com.google.gson.JsonObject
import model.CallModel
import model.GetVideoResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The video theme catalogue, paged like [PhotoApi]. */
interface RingtoneProvider {
    /**
     * A null type is left out of the query, so all videos come back.
     */
    @GET("videos")
    suspend fun getVideos(
        @Header("Authorization") authorization: String, @Query("page") page: Int,
        @Query("size") size: Int, @Query("type") type: Int? = null
    ): Response<GetVideoResponse>

    /**
     * Latest videos, paged like getVideos.
     */
    @GET("videos/latest")
    suspend fun getLatestVideos(
        @Header("Authorization") authorization: String, @Query("page") page: Int, @Query("size") size: Int
    ): Response<GetVideoResponse>

    /**
     * Videos of one category, paged like getVideos.
     */
    @GET("videos/category")
    suspend fun getVideosByCategory(
        @Header("Authorization") authorization: String, @Query("page") page: Int,
        @Query("size") size: Int, @Query("category") category: Int
    ): Response<GetVideoResponse>

    /**
     * The filter goes in the JSON body. The reply is a single theme.
     */
    @POST("videos/random")
    suspend fun getRandomVideo(
        @Header("Authorization") authorization: String, @Body json: JsonObject
    ): Response<CallModel>

    /**
     * Records one view of the video with this id.
     */
    @POST("videos/{id}/view")
    suspend fun postVideoView(@Header("Authorization") authorization: String, @Path("id") videoId: Int): Response<Unit>
}
