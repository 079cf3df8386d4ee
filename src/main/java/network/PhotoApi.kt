package network

import com.google.gson.JsonObject
import photos.GetPhotoResponse
import photos.PhotoInfo
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The photo catalogue: pages of 1-based `page` and `size` items; an empty page ends the list. */
interface PhotoApi {
    /**
     * Same endpoint as loadPhotos and getPhotos, plus an orientation filter.
     */
    @GET("photos")
    suspend fun fetchPhotos(
        @Header("Authorization") token: String, @Query("page") page: Int,
        @Query("size") size: Int, @Query("orientation") orientation: Int
    ): Response<GetPhotoResponse>

    /**
     * loadPhotos and getPhotos send the same request under two names.
     */
    @GET("photos")
    suspend fun loadPhotos(
        @Header("Authorization") token: String, @Query("page") page: Int, @Query("size") size: Int
    ): Response<GetPhotoResponse>

    @GET("photos")
    suspend fun getPhotos(
        @Header("Authorization") token: String, @Query("page") page: Int, @Query("size") size: Int
    ): Response<GetPhotoResponse>

    /**
     * Curated pages follow the same paging: 1-based page and size.
     */
    @GET("photos/curated")
    suspend fun loadCuratedPhotos(
        @Header("Authorization") token: String, @Query("page") page: Int, @Query("size") size: Int
    ): Response<GetPhotoResponse>

    /**
     * Curated photos filtered by type.
     */
    @GET("photos/curated")
    suspend fun curatedPhotos(
        @Header("Authorization") token: String, @Query("page") page: Int,
        @Query("size") size: Int, @Query("type") type: Int
    ): Response<GetPhotoResponse>

    /**
     * Retrofit URL-encodes the query text, so spaces and symbols may be passed as typed.
     */
    @GET("photos/search")
    suspend fun searchPhotos(
        @Header("Authorization") token: String, @Query("query") query: String, @Query("page") page: Int,
        @Query("size") size: Int, @Query("type") type: Int
    ): Response<GetPhotoResponse>

    /**
     * The filter goes in the JSON body, so this is a POST even though it reads a photo.
     */
    @POST("photos/random")
    suspend fun getRandomPhoto(
        @Header("Authorization") token: String, @Body jsonObject: JsonObject
    ): Response<PhotoInfo>

    /**
     * Records one view of the photo with this id. Only the status comes back.
     */
    @POST("photos/{id}/view")
    suspend fun postPhotoView(@Header("Authorization") token: String, @Path("id") photoId: Int): Response<Unit>
}
