/*
 * Pushes a loaded call-history list into HistoryActivity's list, shows the empty group only for an
 * empty list, then submits the items to the adapter.
 */
package history

import elvilix.colorcall.privarix.screens.history.HistoryActivity
import app.privarix.dao.CallHistory
import app.core.hide
import app.core.show
import kotlin.jvm.functions.Function1

class HistoryListHandler(val activity: HistoryActivity) : Function1<List<CallHistory>, Unit> {
    override fun invoke(items: List<CallHistory>) {
        // The adapter is attached only when absent, so later updates reuse the same adapter
        // instance.
        if (activity.binding.rvMain.adapter == null) {
            activity.binding.rvMain.adapter = activity.historyRepository.value
        }
        val isEmpty = items.isEmpty()
        val groupEmpty = activity.binding.emptyGroup
        if (isEmpty) {
            groupEmpty.show()
        } else {
            groupEmpty.hide()
        }
        activity.historyRepository.value.submitList(items)
    }
}
