/*
 * Builds the call history list: device contacts become a number-to-name map, and stored calls load
 * through the view model's DAO and get names and selection. Date header entries go in wherever the
 * day changes, each day group gets rounded end backgrounds, and the list is posted to the view
 * model's histories.
 */
package app.callhistory

import android.content.Context
import android.provider.ContactsContract
import app.privarix.dao.CallHistory
import android.text.format.DateFormat
import elvilix.colorcall.privarix.R
import kotlinx.coroutines.CoroutineScope

class LoadCallHistories(val viewModel: CallHistoryViewModel, val context: Context, val previousItem:CallHistory?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {


        // Keys are contact numbers with spaces removed; when two contacts share a number, the row
        // read last wins.
        val contactsMap = HashMap<String, String>()
        // Fetch contacts from the device's content provider
        val projection = arrayOf(
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
        )

        val cursor = context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            projection,
            null,
            null,
            null
        )

        // Its initial value never equals a formatted date, so the first entry always gets a
        // header.
        var previousDate: String? = "";

        cursor?.apply {
            val nameIndex = getColumnIndex(projection[0])
            val numberIndex = getColumnIndex(projection[1])
            while (moveToNext()) {
                // A row whose number or name is null throws on replace or !!, and runCatching
                // skips just that row.
                runCatching {
                    val name = getString(nameIndex)
                    val number = getString(numberIndex).replace(" ", "")
                    contactsMap[number] = name!!
                }
            }
        }
        cursor?.close()

        val todayText = context.getString(R.string.today)
        val yesterdayText = context.getString(R.string.yesterday)


        val histories: MutableList<CallHistory> = viewModel.callHistoryQuery.getAllCallHistory().toMutableList()

        // Match phone numbers with contact names
        histories.forEach { callHistory ->
            callHistory.name = contactsMap[callHistory.phoneNumber] ?: callHistory.phoneNumber
            // Every entry equal to previousItem in all five fields is selected, duplicates
            // included.
            if (previousItem != null && previousItem.phoneNumber == callHistory.phoneNumber && previousItem.date == callHistory.date && previousItem.name == callHistory.name && previousItem.type == callHistory.type && previousItem.duration == callHistory.duration)
                callHistory.isSelected = true
        }

        val currentTime = System.currentTimeMillis()
        val today = startOfDay(currentTime)
        val currentDate = DateFormat.format("MMMM dd, yyyy", currentTime).toString()
        // Insert a new CallHistory item between items when date changes
        var i = 0
        // Inserting a header at i moves the current entry to i + 1, where i++ lands; its date now
        // matches previousDate, so it gets no second header. Day 3, day 3, day 2 becomes header,
        // day 3, day 3, header, day 2.
        while (i < histories.size) {
            val item = histories[i]
            val date = DateFormat.format("MMMM dd, yyyy", item.date).toString()
            val currentDay = startOfDay(item.date)

            if (previousDate != date) {
                val newItem = CallHistory().apply {
                    isIncoming = true
                    name = when {
                        date == currentDate -> todayText
                        // This needs exactly 24 hours between the two midnights; across a clock
                        // change the gap differs and the full date shows.
                        today - currentDay == 86400000L -> yesterdayText
                        else -> date
                    }
                }
                previousDate = date
                histories.add(i, newItem)
            }
            i++
        }

        // previousItemCount counts entries since the last isIncoming header. At the next header or
        // the final entry the group closes: a single entry gets bg_item_round, otherwise the last
        // one gets bg_item_round_bottom, and each header's next entry gets bg_item_round_top
        // first.
        var previousItemCount = 0
        histories.forEachIndexed { index, history ->
            if (history.isIncoming) {
                if (index > 0) {
                    if (previousItemCount == 1) histories[index - 1].backgroundRes = R.drawable.bg_item_round
                    else histories[index - 1].backgroundRes = R.drawable.bg_item_round_bottom
                    histories[index - 1].isRead = false
                    previousItemCount = 0
                }

                if (index < histories.size - 1) histories[index + 1].backgroundRes = R.drawable.bg_item_round_top

            } else {
                previousItemCount += 1
                if (index == histories.size -1) {
                    if (previousItemCount == 1) history.backgroundRes = R.drawable.bg_item_round
                    else history.backgroundRes = R.drawable.bg_item_round_bottom
                    history.isRead = false
                }
            }

        }

        viewModel.histories.postValue(histories)
    }
}

/** Midnight of [time]'s day, in the device's zone, as epoch milliseconds. */
private fun startOfDay(time: Long): Long =
    java.time.Instant.ofEpochMilli(time).atZone(java.time.ZoneId.systemDefault()).toLocalDate()
        .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
