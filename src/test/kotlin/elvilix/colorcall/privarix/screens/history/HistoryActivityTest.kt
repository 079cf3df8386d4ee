package elvilix.colorcall.privarix.screens.history

import android.content.Intent
import android.provider.CallLog
import app.history.DetailViewHolder
import app.privarix.dao.CallHistory
import app.privarix.dao.CallHistoryDao
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The history screen lists one number's calls under a date label, with each call's type. */
@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun listsOneNumbersCalls() {
        val dao = GlobalContext.get().get<CallHistoryDao>()
        // Two calls from different numbers, so the screen must filter by the number in its intent.
        dao.insert(CallHistory(type = CallLog.Calls.MISSED_TYPE, name = "Ann", phoneNumber = "555", date = System.currentTimeMillis()))
        dao.insert(CallHistory(type = CallLog.Calls.INCOMING_TYPE, name = "Bob", phoneNumber = "777", date = System.currentTimeMillis()))
        val intent = Intent(RuntimeEnvironment.getApplication(), HistoryActivity::class.java).putExtra("intent_key_phone_number", "555")
        val activity = Robolectric.buildActivity(HistoryActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.binding.rvMain
        // Measure with 0 specs (unspecified) and lay out at 1080 x 1920. Without a layout pass the
        // RecyclerView binds no rows, and the holder lookup returns null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Two items: the date label and the one call from 555. The other number's call stays out.
        assertEquals(2, list.adapter!!.itemCount)
        shadowOf(Looper.getMainLooper()).idle()
        // Position 1, since position 0 is the date label.
        val row = list.findViewHolderForAdapterPosition(1) as DetailViewHolder
        // The row shows the call's type, not the caller's name.
        assertEquals("Missed call", row.binding.nameText.text.toString())
    }
}
