package history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.privarix.dao.CallHistory
import app.privarix.dao.CallHistoryDao

/**
 * Holds the history list that LoadHistoriesCoroutine fills for observers.
 */
class HistoryViewModel(val callHistoryQuery: CallHistoryDao) : ViewModel() {

    val histories = MutableLiveData<List<CallHistory>>()
}
