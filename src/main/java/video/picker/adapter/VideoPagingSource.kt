/*
 * Loads CallModel pages from RingtoneProvider.getVideos, starting at page 1 and only moving
 * forward. The first non-empty page gets a local-pick tile (viewType 0) at its front. Unless
 * ignoreLimit is set, only page 1 is fetched, and ad rows (viewType 2) are woven in at spacings
 * taken from gaps and then gapNumber. totalItemCount, startAt and gaps are mutable state kept
 * across load calls on one instance, so ad placement depends on the order in which pages load. A
 * non-200 status, a null body or any thrown exception becomes LoadResult.Error.
 */
package video.picker.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState
import network.RingtoneProvider
import model.CallModel

class VideoPagingSource constructor(
    val apiKey: String,
    val videoInterface: RingtoneProvider,
    val ignoreLimit: Boolean
) : PagingSource<Int, CallModel>() {

    /**
     * Keys at or above this are not fetched unless ignoreLimit is true; with 2, only page 1 loads.
     */
    val adLimit = 2
    /**
     * Running count of emitted rows, tile and ads included. It is zero only until the first
     * non-empty page, which is how load knows to add the tile.
     */
    var totalItemCount = 0

    /**
     * Spacing between ads once the preset gaps are used up.
     */
    val gapNumber = 9

    /**
     * Rows left after the last ad on the previous page. The next page's first countdown is
     * shortened by this many.
     */
    var startAt = 0
    val gaps = mutableListOf<Int>()

    /**
     * Preset spacings, consumed front to back, one per ad: the first ad follows 3 rows and the
     * next two follow 6 each.
     */
    init {
        gaps.add(3)
        gaps.add(6)
        gaps.add(6)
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
            // Every page this source returns has a null prevKey, so this branch is not taken for
            // them. Refresh instead uses nextKey minus 1, which is the anchor page's own key,
            // while a final page with a null nextKey yields null and a reload from page 1.
            if (anchorPage?.prevKey != null) {
                anchorPage.prevKey?.plus(1)
            } else if (anchorPage == null) {
                null
            } else {
                anchorPage.nextKey?.minus(1)
            }
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CallModel> {
        try {
            // Start refresh at page 1 if undefined.
            val nextPage = params.key ?: 1

            // Without ignoreLimit only page 1 passes here; any later key gets the empty terminal
            // page below, which ends the list.
            if (ignoreLimit || nextPage < adLimit) {
                val response = videoInterface.getVideos(
                    "Bearer $apiKey",
                    nextPage,
                    80,
                    2
                )

                // Only status 200 counts as success; any other code, even another 2xx, becomes an
                // error that names the code.
                if (response.raw().code == 200) {
                    if (response.body() != null) {
                        // An empty videos list ends paging with an empty page and a null nextKey.
                        return if (response.body()!!.videos.isEmpty()) {
                            LoadResult.Page(
                                data = listOf(),
                                prevKey = null, // Only paging forward.
                                nextKey = null
                            )
                        } else {
                            // A mutable copy, so the tile and ads can be inserted into it.
                            val list = mutableListOf<CallModel>().apply {
                                addAll(response.body()!!.videos)
                            }

                            var start: Int

                            // True only for the first non-empty page this instance emits.
                            if (totalItemCount == 0) {
                                // add local video pick first
                                val localCallModel = CallModel()
                                localCallModel.viewType = 0
                                list.add(0, localCallModel)
                            }

                            if (!ignoreLimit) {
                                val iterator = list.listIterator()

                                // First countdown: the next preset gap minus the carried-over
                                // startAt. If the two are equal it restarts at gapNumber, and if
                                // startAt is larger the gap is used as is. On the first page
                                // startAt is 0, so start is 3.
                                if (gaps.isNotEmpty()) {
                                    start = gaps[0]
                                    gaps.removeAt(0)

                                    if (startAt <= start) {
                                        start = when {
                                            start > startAt -> {
                                                start - startAt
                                            }

                                            else -> {
                                                gapNumber
                                            }
                                        }
                                    }

                                } else {
                                    // With no preset gaps left, the countdown is gapNumber minus
                                    // the carry. For example, 9 − 4 = 5 rows before the first ad.
                                    start = gapNumber - startAt
                                }

                                // preIndex stays -1 when no ad lands on the page, so the carry
                                // becomes the whole page size (lastIndex + 1).
                                var preIndex: Int = -1
                                var lastIndex: Int = 0

                                // Each pass consumes one row and decrements start. When start
                                // reaches 0, an ad goes in at the cursor and start is reloaded.
                                // For rows [tile, a, b, c…] the first ad follows tile, a and b,
                                // the next two come after 6 rows each, and later ones every 9. The
                                // loop stops at the last row, so no ad is ever appended at the
                                // very end.
                                while (iterator.hasNext()) {
                                    if (start == 0) {
                                        val adModel = CallModel()
                                        adModel.viewType = 2

                                        // The iterator inserts before the element next() would
                                        // return, and the following next() yields the real row, so
                                        // the ad is not counted by the countdown.
                                        iterator.add(adModel)

                                        if (gaps.isNotEmpty()) {
                                            start = gaps[0]
                                            gaps.removeAt(0)

                                            if (startAt <= start) {
                                                start = when {
                                                    start > startAt -> {
                                                        start - startAt
                                                    }

                                                    else -> {
                                                        gapNumber
                                                    }
                                                }
                                            }

                                        } else {
                                            start = gapNumber
                                        }

                                        // Index of the ad just inserted, which is used to compute
                                        // the carry.
                                        preIndex = iterator.previousIndex()
                                    }

                                    start -= 1

                                    // After the loop this holds the last row's index.
                                    lastIndex = iterator.nextIndex()
                                    iterator.next()

                                }

                                // Items placed after the last inserted ad, carried over to the next page
                                startAt = lastIndex - preIndex
                            }

                            // Tile and ad rows are counted too.
                            totalItemCount += list.size

                            // Rows still at -1 become 1, the regular video type, while the tile
                            // (0) and ads (2) keep their own type.
                            list.forEach {
                                if (it.viewType == -1) {
                                    it.viewType = 1
                                }
                            }

                            LoadResult.Page(
                                data = list,
                                prevKey = null, // Only paging forward.
                                nextKey = nextPage + 1
                            )
                        }
                    } else {
                        return LoadResult.Error(Throwable("Response null"))
                    }
                } else {
                    return LoadResult.Error(Throwable("Response code error: ${response.raw().code}"))
                }
            } else {
                // Terminal empty page for keys past adLimit.
                return LoadResult.Page(
                    data = mutableListOf(),
                    prevKey = null, // Only paging forward.
                    nextKey = null
                )
            }
        } catch (e: Throwable) {
            // Anything thrown by the request or by processing, including the !! accesses above,
            // becomes a paging error.
            return LoadResult.Error(e)
        }
    }
}
