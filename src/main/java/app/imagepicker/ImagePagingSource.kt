/*
 * Loads photo pages from PhotoApi for the Paging library and splices marker items into them. When
 * useKeySearch is false it runs searchPhotos with keySearch and serves only page 1; when true it
 * serves curated photos page after page. On the search path, items with index 2 are inserted at
 * gaps taken from pendingStarts, then every defaultStep items. loadedCount, skipOffset and
 * pendingStarts change on every load, so a new instance starts this layout over.
 */
package app.imagepicker

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import analytics.AnalyticsHolder
import network.PhotoApi
import photos.GetPhotoResponse
import photos.PhotoInfo
import java.util.concurrent.TimeoutException

class ImagePagingSource(
    private val apiKey: String,
    private val photoApi: PhotoApi,
    private val keySearch: String,
    private val useKeySearch: Boolean
) : PagingSource<Int, PhotoInfo>() {
    private var loadedCount = 0
    private var skipOffset = 0
    private val minPage = 2
    private val defaultStep = 9
    private val pendingStarts = arrayListOf(3, 6, 6)

    /**
     * Every Page built in load has a null prevKey, so the key here comes from the anchor page's
     * nextKey minus one, which is that page's own number.
     */
    override fun getRefreshKey(state: PagingState<Int, PhotoInfo>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition)
        anchorPage?.prevKey?.plus(1)?.let { return it }
        if (anchorPage == null) return null
        return anchorPage.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PhotoInfo> {
        val currentPage = params.key ?: 1
        // The search path stops after page 1: any later key gets an empty page with no next key,
        // which ends paging.
        if (!useKeySearch && currentPage >= minPage) return LoadResult.Page(arrayListOf(), null, null)
        try {
            val resp = if (!useKeySearch) {
                photoApi.searchPhotos("Bearer $apiKey", keySearch, currentPage, 80, 2)
            } else {
                photoApi.curatedPhotos("Bearer $apiKey", currentPage, 80, 2)
            }
            if (resp.code() == 200) {
                AnalyticsHolder.analytics?.logEvent("Request_Api_Https_Success", null)
                val data: GetPhotoResponse = resp.body()
                    ?: return LoadResult.Error(Throwable("Response null"))
                if (data.photos.isEmpty()) return LoadResult.Page(arrayListOf(), null, null)
                val list = data.photos.toMutableList()
                // The leading item with index 0 is added only on the first non-empty load of this
                // instance.
                if (loadedCount == 0) {
                    list.add(0, PhotoInfo().apply { index = 0 })
                }
                if (!useKeySearch) {
                    val starts = pendingStarts
                    val iter = list.listIterator()
                    var inserted = -1
                    var nextIndex = 0
                    // First gap: a pending start p becomes p minus the carried skipOffset when p
                    // is larger, stays p when skipOffset is larger, and becomes defaultStep when
                    // they are equal. With no starts left, the carried items count against
                    // defaultStep: skipOffset 4 gives 5.
                    var remaining = if (starts.isNotEmpty()) {
                        val p = starts.removeAt(0)
                        if (skipOffset > p) p else if (p > skipOffset) p - skipOffset else defaultStep
                    } else defaultStep - skipOffset

                    while (iter.hasNext()) {
                        // The marker goes in before the element about to be returned, so it is
                        // never appended after the last element. With remaining 3 on the first
                        // page, it lands at position 3, after the leading item and two photos.
                        if (remaining == 0) {
                            iter.add(PhotoInfo().apply { index = 2 })
                            remaining = if (starts.isNotEmpty()) {
                                val p = starts.removeAt(0)
                                if (skipOffset > p) p else if (p > skipOffset) p - skipOffset else defaultStep
                            } else defaultStep
                            inserted = iter.previousIndex()
                        }
                        remaining--
                        nextIndex = iter.nextIndex()
                        iter.next()
                    }
                    // Items after the last marker carry into the next load. If no marker was
                    // inserted, inserted stays -1 and skipOffset becomes the list size.
                    skipOffset = nextIndex - inserted
                }
                loadedCount += list.size
                // Items still at -1 become 1, while the 0 and 2 markers keep their values.
                list.forEach { if (it.index == -1) it.index = 1 }
                return LoadResult.Page(list, null, currentPage + 1)
            } else {
                return LoadResult.Error(Throwable("Response code error: ${resp.code()}"))
            }
        } catch (e: Throwable) {
            val analytics = AnalyticsHolder.analytics
            // A timeout logs both the timeout event and the general error event.
            if (e is TimeoutException) {
                analytics?.logEvent("Request_Api_Https_Timeout", null)
            }
            analytics?.logEvent("Request_Api_Https_Error", null)
            return LoadResult.Error(e)
        }
    }
}
