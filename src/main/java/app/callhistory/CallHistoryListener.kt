package app.callhistory

import app.privarix.dao.CallHistory
import app.recent.RecentDetailViewHolder

/**
 * What the dialer's recent-call rows report to their list (app.recent.ScopedNavigator's listener,
 * RecentFragment): CallLogItemBinding's row tap with the row's holder and its four icons with the
 * row's call, BindingLongClickListener's long press with the row's call. The rows' base binding
 * (ThemeBottomSheetBinding, Java) names it CallModel.
 */
interface CallModel {
    fun onItemClick(holder: RecentDetailViewHolder?)
    /**
     * The long press always has a call. The tap and icon callbacks may get null.
     */
    fun onItemLongClick(callHistory: CallHistory)
    fun onContactClick(callHistory: CallHistory?)
    fun onBackClick(callHistory: CallHistory?)
    fun onDoneClick(callHistory: CallHistory?)
    fun onCloseClick(callHistory: CallHistory?)
}

/**
 * Both names refer to one interface, so an implementation serves either.
 */
typealias CallHistoryListener = CallModel
