/*
 * Forwards a long press on a recent-call row to the listener, passing the call currently bound to
 * that row.
 */
package app.recent

import android.view.View
import app.binding.ItemRecentDetailBinding
import app.callhistory.CallHistoryListener

class BindingLongClickListener(
    private val binding: ItemRecentDetailBinding,
    private val listener: CallHistoryListener?
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        binding.callHistory?.let { callHistory ->
            listener?.onItemLongClick(callHistory)
        }
        // Returns true even when no call or listener is present, so the long press is always
        // treated as consumed.
        return true
    }
}
