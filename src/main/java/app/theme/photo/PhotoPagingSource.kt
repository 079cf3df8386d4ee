/*
 * Loads photos page by page from the photo API for Paging, 80 per page, with page keys starting at
 * 1. Each request sends the api key as a Bearer value. A 200 reply with photos gives a page that
 * points to the next index. An empty list ends paging, and any other outcome becomes an error.
 * Analytics events are logged for successes, timeouts and failures.
 */
package app.theme.photo

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import analytics.AnalyticsHolder
import network.PhotoApi
import photos.GetPhotoResponse
import photos.PhotoInfo
import retrofit2.Response
import java.util.concurrent.TimeoutException

class PhotoPagingSource(
    private val apiKey: String,
    private val photoInterface: PhotoApi,
) : PagingSource<Int, PhotoInfo>() {

    companion object {
        private const val SIZE_PAGE = 80
    }


    /**
     * Picks the key to reload from after invalidation: the page nearest the anchor, as its
     * prevKey+1 or else its nextKey-1. A page loaded with key 3 carries nextKey 4, so a refresh
     * restarts at 3. With no anchor it returns null.
     */
    override fun getRefreshKey(state: PagingState<Int, PhotoInfo>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { closestPage ->
                closestPage.prevKey?.plus(1) ?: closestPage.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(loadParams: LoadParams<Int>): LoadResult<Int, PhotoInfo> {
        // A null key marks the initial load, which starts at page 1.
        val pageIndex = loadParams.key ?: 1
        try {
            val response: Response<GetPhotoResponse> =
                photoInterface.fetchPhotos(
                    "Bearer $apiKey",
                    page = pageIndex,
                    size = SIZE_PAGE,
                    orientation = 1
                )

            // Only exactly 200 counts as success; any other code, other 2xx included, yields an
            // Error that carries the code.
            if (response.code() == 200) {
                AnalyticsHolder.analytics?.logEvent("Request_Api_Https_Success", null)

                val results = response.body()
                if (results == null) {
                    return LoadResult.Error(Throwable("Response null"))
                }
                // An empty photo list becomes an empty page with no next key, which tells Paging
                // the end was reached.
                if (results.photos.isEmpty()) {
                    return LoadResult.Page(
                        data = ArrayList(),
                        prevKey = null,
                        nextKey = null
                    )
                }

                // Paging runs forward only, and the next key is the current index plus one.
                return LoadResult.Page(
                    data = results.photos,
                    prevKey = null,
                    nextKey = pageIndex + 1
                )
            } else {
                return LoadResult.Error(
                    Throwable("Response code error: ${response.code()}")
                )
            }
        } catch (throwable: Throwable) {
            // A timeout logs an extra event before the generic error event; every caught throwable
            // is returned as LoadResult.Error, not rethrown.
            if (throwable is TimeoutException) {
                AnalyticsHolder.analytics?.logEvent("Request_Api_Https_Timeout", null)
            }
            AnalyticsHolder.analytics?.logEvent("Request_Api_Https_Error", null)
            return LoadResult.Error(throwable)
        }
    }
}
