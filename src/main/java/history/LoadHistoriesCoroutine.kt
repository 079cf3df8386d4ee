/*
 * Builds one number's call-history display list on the calling thread. A first pass inserts a
 * header CallHistory before each new calendar day. A second pass, which treats every isIncoming
 * item as a header, gives rounded backgrounds to the edges of each group. The result is set on
 * histories with setValue, so load must run on the main thread.
 */
package history

import elvilix.colorcall.privarix.R
import android.content.Context
import app.privarix.dao.CallHistory
import android.text.format.DateFormat
import java.time.Instant
import java.time.ZoneId

class LoadHistoriesCoroutine(private val context: Context, private val viewModel: HistoryViewModel, private val query: String) {

    fun load() {
        val stringToday = context.getString(R.string.today)
        val stringYesterday = context.getString(R.string.yesterday)
        val list = viewModel.callHistoryQuery.getCallsByNumber(query).toMutableList()
        var lastDate = ""
        val today = System.currentTimeMillis()
        // Start of the local day in epoch millis: epoch day 19000 gives 1641600000000. Both dates
        // use this form, so yesterday is a difference of exactly 86400000.
        val todayDate = Instant.ofEpochMilli(today).atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay() * 86400000L
        val todayDateString = DateFormat.format("MMMM dd, yyyy", today).toString()
        // Insert a date header in front of the first call of each day
        var index = 0
        while (index < list.size) {
            val item = list[index]
            val date = DateFormat.format("MMMM dd, yyyy", item.date).toString()
            val historyDate = Instant.ofEpochMilli(item.date).atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay() * 86400000L
            // A header is added whenever the formatted date changes. This expects calls ordered by
            // date, or one day can get several headers.
            if (lastDate != date) {
                val dateItem = CallHistory().apply {
                    isIncoming = true
                    // Labels the header today when it matches today's formatted date, yesterday
                    // when its day starts 86400000 ms earlier, and otherwise the formatted date.
                    name = when (date) {
                        todayDateString -> stringToday
                        else -> if (todayDate - historyDate == 86400000L) stringYesterday else date
                    }
                }
                lastDate = date
                // Inserting at index moves the call to index+1. After index++ the loop meets that
                // call again, which now matches lastDate, so it gets no second header.
                list.add(index, dateItem)
            }
            index++
        }

        // Round the corners of the first and last call under each header
        var chunkItemCount: Int = 0

        list.forEachIndexed { i, currentItem ->

            if (currentItem.isIncoming) {
                // A header closes the group before it. The item just before gets bg_item_round if
                // the group had one call, otherwise bg_item_round_bottom. At i = 0 there is no
                // earlier group.
                if (i > 0) {
                    if (chunkItemCount == 1) {
                        list[i - 1].backgroundRes = R.drawable.bg_item_round
                    } else {
                        list[i - 1].backgroundRes = R.drawable.bg_item_round_bottom
                    }
                    list[i - 1].isActive = false
                    chunkItemCount = 0
                }

                // The first call after a header gets round_top. For [H, A, H, B, C], A later
                // becomes round (count 1), B stays top, and C becomes round_bottom.
                if (i < list.size - 1) {
                    list[i + 1].backgroundRes = R.drawable.bg_item_round_top
                }
            } else {
                chunkItemCount++

                if (i == list.size - 1) {
                    // The last element has no following header, so the final group is closed here
                    // with the same rule.
                    if (chunkItemCount == 1) {
                        currentItem.backgroundRes = R.drawable.bg_item_round
                    } else {
                        currentItem.backgroundRes = R.drawable.bg_item_round_bottom
                    }
                    currentItem.isActive = false
                }
            }
        }
        viewModel.histories.value = list
    }
}
