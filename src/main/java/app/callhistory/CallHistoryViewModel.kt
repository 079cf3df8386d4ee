/*
 * Holds the call history DAO, plus the observable list and refresh signal that the screen and the
 * loaders share.
 */
package app.callhistory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.privarix.dao.CallHistory
import app.privarix.dao.CallHistoryDao

class CallHistoryViewModel(val callHistoryQuery: CallHistoryDao) : ViewModel(){


    val histories = MutableLiveData<List<CallHistory>>()
    val refreshEvent = MutableLiveData<Unit>()
}
