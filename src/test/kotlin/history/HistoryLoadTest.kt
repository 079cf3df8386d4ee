package history

import androidx.room.Room
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.database.AppDatabase
import app.privarix.dao.CallHistory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HistoryLoadTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun listsTheCallsOfOneNumberUnderADateLabel() {
        val context = RuntimeEnvironment.getApplication()
        // The in-memory database runs its queries on the test thread, which is why main-thread
        // queries are allowed.
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val dao = db.getCallHistoryDao()
        val now = System.currentTimeMillis()
        dao.insert(CallHistory(name = "Ann", phoneNumber = "555", date = now))
        dao.insert(CallHistory(name = "Bob", phoneNumber = "777", date = now))
        // Ann's second call is one second older, still today, so both rows fall under one label.
        // Bob's 777 row is left out of the "555" list.
        dao.insert(CallHistory(name = "Ann", phoneNumber = "555", date = now - 1000))

        val viewModel = HistoryViewModel(dao)
        viewModel.loadHistories(context, "555")

        // The value is read straight after loadHistories, so the rows must be there once it
        // returns.
        val rows = viewModel.histories.value!!
        assertEquals(listOf("Today", "Ann", "Ann"), rows.map { it.name })
        // drop(1) skips the date label. Of the two rows, the first gets the round top and the last
        // the round bottom.
        assertEquals(listOf(R.drawable.bg_item_round_top, R.drawable.bg_item_round_bottom), rows.drop(1).map { it.backgroundRes })
        db.close()
    }
}
