/*
 * Shows call history in a RecyclerView ListAdapter with two row kinds, label rows and call
 * entries, chosen per item by its isLabel flag. New lists are diffed through RecentDiffCallback.
 * Each entry holder receives the listener and this adapter when it is created, and its call on
 * every bind. Selection and read state live on the items themselves and are read back from
 * currentList by the helper properties.
 */
package app.recent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemRecentDetailBinding
import app.binding.ItemRecentLabelBinding
import app.callhistory.CallHistoryListener
import app.privarix.dao.CallHistory

class ScopedNavigator : ListAdapter<CallHistory, RecyclerView.ViewHolder>(RecentDiffCallback()) {
    var selectionEnabled: Boolean = false
    var listener: CallHistoryListener? = null

    /** The calls selected in the dialer's recent list (its delete mode), and whether there are any. */
    val selectedItems: List<CallHistory>
        get() = currentList.filter { it.isSelected }
    val hasSelection: Boolean
        get() = currentList.any { it.isSelected }

    // Label rows use view type 0, call entries view type 1.
    override fun getItemViewType(position: Int): Int {
        return if (!getItem(position).isLabel) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is RecentDetailViewHolder) {
            val callHistory = getItem(position)
            holder.binding.callHistory = callHistory
        } else if (holder is RecentLabelViewHolder) {
            val callHistory = getItem(position)
            holder.binding.setViewModel(callHistory)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val binding = ItemRecentLabelBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            return RecentLabelViewHolder(binding)
        }
        // The listener is read only when a holder is created, so changing listener later leaves
        // existing holders with the old value.
        val bindingCallback = listener
        val binding = ItemRecentDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)

        return RecentDetailViewHolder(bindingCallback, this, binding)
    }

    /**
     * Collects items whose isRead flag is set, in list order, into a new list that is empty when
     * there are none.
     */
    fun getHighlightedItems(): ArrayList<CallHistory> {
        val list = ArrayList<CallHistory>()
        currentList.forEach {
            if (it.isRead) list.add(it)
        }
        return list
    }
}
