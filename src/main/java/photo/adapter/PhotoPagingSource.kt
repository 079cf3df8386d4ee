/*
 * Loads pages of 80 photos through one of three PhotoApi calls and, unless keepOrder is set, mixes
 * ad placeholders into them. load maps the page key to a request and checks the response. It then
 * walks the photos with a countdown taken first from adPositions and then from adInterval.
 * pendingSkip and adPositions persist across load calls on one instance. Thrown exceptions become
 * LoadResult.Error after analytics events, while bad status codes or null bodies become errors
 * without them.
 */
package photo.adapter

import analytics.AnalyticsHolder
import androidx.paging.PagingSource
import androidx.paging.PagingState
import network.PhotoApi
import photos.PhotoInfo
import java.util.concurrent.TimeoutException

class PhotoPagingSource(
    private val searchType: Int,
    private val apiKey: String,
    private val photoInterface: PhotoApi,
    private val keySearch: String,
    private val keepOrder: Boolean
) : PagingSource<Int, PhotoInfo>() {

    /** The same source under the argument names the main screen's pager (MainPagerListener) passes. */
    constructor(settings: PhotoApi, listMode: Int, pendingText: String, category: String, isPremium: Boolean) :
        this(listMode, pendingText, settings, category, isPremium)

    /**
     * Counts the photos placed after the last placeholder of the previous load. It is subtracted
     * from the next gap so that spacing continues across loads.
     */
    private var pendingSkip = 0
    private val lastPage = 2
    private val adInterval = 9
    /**
     * Gaps for the first placeholders, taken from the front; once the list is empty, every gap is
     * adInterval. Example: a first load of 80 photos puts placeholders after photos 3, 9 and 15,
     * then after every 9th up to 78, ten in all, and leaves pendingSkip at 2.
     */
    private val adPositions = arrayListOf(3, 6, 6)

    override fun getRefreshKey(state: PagingState<Int, PhotoInfo>): Int? {
        //try to find page key of the closet page to anchorPosition from the current State
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PhotoInfo> {
        return try {
            // Start refresh at page 1 if undefined.
            val nextPageNumber = params.key ?: 1
            // Without keepOrder, only page 1 is fetched. Any later key returns an empty page with
            // no next key, which ends the list.
            if (!keepOrder && nextPageNumber >= lastPage) {
                LoadResult.Page(arrayListOf(), null, null)
            } else {
                val bearer = "Bearer $apiKey"
                // searchType 0 and 1 pick fixed feeds, and any other value searches for keySearch.
                val response = when (searchType) {
                    0 -> {
                        photoInterface.loadPhotos(bearer, nextPageNumber, 80)
                    }

                    1 -> {
                        photoInterface.loadCuratedPhotos(bearer, nextPageNumber, 80)
                    }

                    else -> {
                        photoInterface.searchPhotos(
                            bearer,
                            keySearch,
                            nextPageNumber,
                            80,
                            0
                        )
                    }
                }

                // Only status 200 counts as success; any other code, even another 2xx, becomes an
                // error result.
                if (response.code() == 200) {
                    AnalyticsHolder.analytics?.logEvent("Request_Api_Https_Success", null)
                    val body = response.body()
                    if (body != null) {
                        if (body.photos.isEmpty()) {
                            LoadResult.Page(arrayListOf(), null, null)
                        } else {
                            val data = if (keepOrder) {
                                body.photos
                            } else {
                                val photos = body.photos.toMutableList()

                                // Insert ad placeholders, carrying the spacing over to the next page
                                var currentIndex = -1
                                var lastIndex = 0
                                var nextInterval: Int
                                if (adPositions.isNotEmpty()) {
                                    nextInterval = adPositions.removeAt(0)
                                    // If pendingSkip equals the gap, the gap resets to adInterval;
                                    // if it is larger, the head value is used unchanged. Example:
                                    // pendingSkip 2 with head 6 gives 4.
                                    if (pendingSkip <= nextInterval) {
                                        if (nextInterval > pendingSkip) {
                                            nextInterval -= pendingSkip
                                        } else {
                                            nextInterval = adInterval
                                        }
                                    }
                                } else {
                                    // With pendingSkip above 9 this is negative, never reaches 0
                                    // in the loop, and the page gets no placeholder.
                                    nextInterval = adInterval - pendingSkip
                                }

                                // When nextInterval reaches 0, a PhotoInfo with index 0 is inserted before
                                // the next photo. Example on 5 photos with a gap of 3: P P P A P
                                // P. No placeholder is ever added after the last photo.
                                val iterator = photos.listIterator()
                                while (iterator.hasNext()) {
                                    if (nextInterval == 0) {
                                        iterator.add(PhotoInfo().apply { index = 0 })
                                        // add puts the placeholder before the cursor, so
                                        // previousIndex is the placeholder's own index.
                                        currentIndex = iterator.previousIndex()

                                        if (adPositions.isNotEmpty()) {
                                            nextInterval = adPositions.removeAt(0)
                                            if (pendingSkip <= nextInterval) {
                                                if (nextInterval > pendingSkip) {
                                                    nextInterval -= pendingSkip
                                                } else {
                                                    nextInterval = adInterval
                                                }
                                            }
                                        } else {
                                            nextInterval = adInterval
                                        }
                                    }

                                    nextInterval -= 1
                                    lastIndex = iterator.nextIndex()
                                    iterator.next()
                                }
                                // Counts the photos after the last placeholder. When no
                                // placeholder was inserted, currentIndex is still -1 and this is
                                // the whole page length.
                                pendingSkip = lastIndex - currentIndex
                                photos
                            }

                            // prevKey is always null, so paging only moves forward.
                            LoadResult.Page(data, null, nextPageNumber + 1)
                        }
                    } else {
                        LoadResult.Error(Throwable("Response null"))
                    }
                } else {
                    LoadResult.Error(Throwable("Response code error: ${response.code()}"))
                }
            }
        } catch (e: Throwable) {
            // A timeout logs its own event first and then the general error event.
            if (e is TimeoutException) {
                AnalyticsHolder.analytics?.logEvent("Request_Api_Https_Timeout", null)
            }
            AnalyticsHolder.analytics?.logEvent("Request_Api_Https_Error", null)
            LoadResult.Error(e)
        }
    }
}
