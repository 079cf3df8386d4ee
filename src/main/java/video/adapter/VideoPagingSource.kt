/*
 * Feeds the paging library with CallModel pages fetched through RingtoneProvider, using a bearer
 * token built from the API key and integer keys from 1. A non-200 code, a null body or a thrown
 * error becomes LoadResult.Error, and an empty list ends paging.
 */
package video.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import model.CallModel
import network.RingtoneProvider

class VideoPagingSource(
    private val apiKey: String,
    private val videoInterface: RingtoneProvider
) : PagingSource<Int, CallModel>() {

    override fun getRefreshKey(state: PagingState<Int, CallModel>): Int? {
        // Rebuilds the key beside the anchor page; e.g. no prevKey and nextKey 4 refreshes from
        // page 3, and no anchor gives null, so loading starts at 1.
        return state.anchorPosition?.let {
            state.closestPageToPosition(it)?.let { anchorPage ->
                anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CallModel> {
        val pageNumber = params.key ?: 1
        return try {
            val response = videoInterface.getVideos("Bearer $apiKey", pageNumber, 80, 1)
            if (response.code() == 200) {
                val themeResponse = response.body()
                if (themeResponse == null) {
                    LoadResult.Error(Throwable("Response null"))
                } else {
                    if (themeResponse.videos.isEmpty()) {
                        LoadResult.Page(ArrayList(), null, null)
                    } else {
                        // prevKey stays null, so paging only moves forward.
                        LoadResult.Page(themeResponse.videos, null, pageNumber + 1)
                    }
                }
            } else {
                LoadResult.Error(Throwable("Response code error: " + response.code()))
            }
        } catch (throwable: Throwable) {
            LoadResult.Error(throwable)
        }
    }
}
