/*
 * Holds one call-entry row, giving its binding the listener, the owning adapter and the holder
 * itself once at creation, and wiring long presses on the row layout.
 */
package app.recent

import app.binding.ItemRecentDetailBinding
import app.callhistory.CallHistoryListener
import app.privarix.dao.CallHistory
import app.ui.BindingViewHolder

class RecentDetailViewHolder(
    listener: CallHistoryListener?,
    adapter: ScopedNavigator,
    binding: ItemRecentDetailBinding
) : BindingViewHolder<ItemRecentDetailBinding, CallHistory>(binding) {

    init {
        binding.listener = listener
        binding.adapter = adapter
        binding.holder = this
        // The long-click listener reads the binding's call at press time, so it stays correct
        // after the holder is rebound to another entry.
        val longClickListener = BindingLongClickListener(binding, listener)
        binding.itemLayout.setOnLongClickListener(longClickListener)
    }

}
