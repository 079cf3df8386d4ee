package history

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.privarix.dao.CallHistory
import app.privarix.dao.CallHistoryDao

/**
 * Holds the history list that LoadHistoriesCoroutine fills for observers.
 */
class HistoryViewModel(val callHistoryQuery: CallHistoryDao) : ViewModel() {

    val histories = MutableLiveData<List<CallHistory>>()

    /** Fills [histories] with the calls of one number (the app's database allows main-thread queries). */
    fun loadHistories(context: Context, query: String) {
        LoadHistoriesCoroutine(context, this, query).load()
    }
}
