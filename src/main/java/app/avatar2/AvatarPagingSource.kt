/*
 * Loads avatar photos page by page from PhotoApi for the paging adapter, starting at page 1. Each
 * call logs success, timeout or error to analytics when analytics is set. A non-empty page points
 * to the next page number, and an empty page ends paging. No page ever has a previous key, so
 * paging only moves forward.
 */
package app.avatar2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import photos.PhotoInfo
import network.PhotoApi
import java.util.concurrent.TimeoutException
import analytics.AnalyticsHolder

class AvatarPagingSource(
    avatarUrlSelected: String,
    private val apiKey: String,
    private val photoInterface: PhotoApi
) : PagingSource<Int, PhotoInfo>() {

    override fun getRefreshKey(state: PagingState<Int, PhotoInfo>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition) ?: return null

        // Recovers the anchor page's own number from a neighbour's key: a page with prevKey null
        // and nextKey 3 gives 3 - 1 = 2.
        return anchorPage.prevKey?.plus(1)
            ?: anchorPage.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PhotoInfo> {
        val anchorPage = params.key ?: 1

        return try {
            // 80 items per requested page
            val response =
                photoInterface.getPhotos("Bearer $apiKey", anchorPage, 80)
            if (response.code() == 200) {
                AnalyticsHolder.analytics?.logEvent("Request_Api_Https_Success", null)
                val responseBody = response.body()
                val responseData = responseBody?.photos
                when {
                    // A 200 reply that has no photos list becomes an error rather than an empty
                    // page.
                    responseData == null -> return LoadResult.Error(Throwable("Response null"))

                    responseData.isEmpty() -> LoadResult.Page(
                        data = emptyList(),
                        prevKey = null,
                        nextKey = null
                    )

                    else -> LoadResult.Page(
                        data = responseData,
                        prevKey = null,
                        nextKey = anchorPage + 1
                    )
                }
            } else {
                LoadResult.Error(Throwable("Response code error: ${response.code()}"))
            }
        } catch (e: Throwable) {
            // A timeout logs its own event first and then also logs the general error event.
            if (e is TimeoutException) {
                AnalyticsHolder.analytics?.logEvent("Request_Api_Https_Timeout", null)
            }
            AnalyticsHolder.analytics?.logEvent("Request_Api_Https_Error", null)
            return LoadResult.Error(e)
        }
    }
}
