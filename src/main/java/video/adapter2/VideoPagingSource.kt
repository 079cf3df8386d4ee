/*
 * Loads pages of CallModel from RingtoneProvider, 80 per request from page 1, picking the endpoint
 * by requestMode and sending apiKey as a Bearer token. In shuffle mode pages pass through
 * unchanged until an empty list arrives. Otherwise paging stops after page 2 and ad placeholders
 * (id -1) are spliced in. adPositions and adOffset persist between loads, so ad spacing carries
 * across page boundaries and relies on pages arriving in order.
 */
package video.adapter2

import analytics.AnalyticsHolder
import androidx.paging.PagingSource
import androidx.paging.PagingState
import network.RingtoneProvider
import model.CallModel
import java.util.concurrent.TimeoutException

class VideoPagingSource(
    private val requestMode: Int,
    private val apiKey: String,
    val videoInterface: RingtoneProvider,
    private val shuffle: Boolean,
) : PagingSource<Int, CallModel>() {

    /** The same source under the argument names the main screen's pager (MainPagerListener) passes. */
    constructor(settings: RingtoneProvider, listMode: Int, pendingText: String, isPremium: Boolean) :
        this(listMode, pendingText, settings, isPremium)
    /**
     * When not shuffled, keys at or above this end paging, so only pages 1 and 2 are requested.
     */
    private val maxPageNumber = 3

    private val adPeriod = 9
    /**
     * Gaps before the first three ads, each consumed once by removeAt(0); after that, ads follow
     * every adPeriod items.
     */
    private val adPositions = arrayListOf(3, 6, 6)
    /**
     * How many items followed the last ad of the previous page.
     */
    private var adOffset = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CallModel> {
        val nextPage = params.key ?: 1
        if (!shuffle && nextPage >= maxPageNumber)
            return LoadResult.Page(ArrayList<CallModel>(), null, null)
        return try {
            val key = "Bearer $apiKey";
            val response = when(requestMode) {
                0 -> videoInterface.getVideos(key, nextPage, 80)
                1 -> videoInterface.getLatestVideos(key, nextPage, 80)
                else -> videoInterface.getVideosByCategory(key, nextPage, 80, 0)
            }
            val code = response.code()
            if (code != 200) return LoadResult.Error(Throwable("Response code error: $code"))
            AnalyticsHolder.analytics?.logEvent("Request_Api_Https_Success", null);

            val body = response.body() ?: return LoadResult.Error(Throwable("Response null"))
            val list = body.videos

            if (list.isEmpty()) {
                LoadResult.Page(ArrayList(), null, null);
            } else {
                if (shuffle) {
                    LoadResult.Page(list, null, nextPage + 1)
                } else {
                    val mutableList = ArrayList(list)
                    val iterator = mutableList.listIterator()
                    var nextAdPosition = -1
                    var listSize = 0
                    // Items to pass before the next ad. With adPositions empty it subtracts those
                    // already shown since the last ad: adOffset 2 gives 7, so the gap across the
                    // boundary stays 9.
                    var countdown = if (adPositions.isNotEmpty()) {
                        val newPos = adPositions[0]
                        adPositions.removeAt(0)
                        if (adOffset <= newPos) {
                            if (newPos > adOffset) newPos - adOffset
                            else adPeriod
                        } else {
                            newPos
                        }
                    } else {
                        adPeriod - adOffset
                    }
                    while (iterator.hasNext()) {
                        //Check ad
                        if (countdown == 0) {
                            iterator.add(CallModel(id = -1))
                            countdown = if (adPositions.isNotEmpty()) {
                                val newPos = adPositions[0]
                                adPositions.removeAt(0)
                                if (adOffset <= newPos) {
                                    if (newPos > adOffset) newPos - adOffset
                                    else adPeriod
                                } else {
                                    newPos
                                }
                            } else {
                                adPeriod
                            }
                            nextAdPosition = iterator.previousIndex()
                        }
                        countdown--
                        listSize = iterator.nextIndex()
                        iterator.next()
                    }
                    // Counts the items after this page's last ad. In the 90-row page, listSize is
                    // 89 and the last ad sits at 87, so adOffset becomes 2. With no ad,
                    // nextAdPosition stays -1 and adOffset equals the page size.
                    adOffset = listSize - nextAdPosition
                    LoadResult.Page(mutableList, null, nextPage + 1)
                }
            }
        } catch (e: Throwable) {
            // A timeout logs its own event before the general error event, and the exception
            // reaches the pager as LoadResult.Error.
            if (e is TimeoutException) AnalyticsHolder.analytics?.logEvent("Request_Api_Https_Timeout", null)
            AnalyticsHolder.analytics?.logEvent("Request_Api_Https_Error", null)
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CallModel>): Int? {
        // Try to find the page key of the closest page to anchorPosition from
        // either the prevKey or the nextKey, but you need to handle nullability
        // here:
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey null -> anchorPage is the initial page, so
        //    just return null.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // load always sets prevKey to null, so the key comes from nextKey. A page loaded with
            // key 2 has nextKey 3, giving 2; the empty final page has nextKey null and yields
            // null.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }
}
