/*
 * Shows call history entries in a RecyclerView and picks one of two data-bound row layouts from
 * each entry's isIncoming flag. HistoryDiffCallback lets ListAdapter work out row changes when a
 * new list is submitted.
 */
package app.history

import elvilix.colorcall.privarix.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.privarix.dao.CallHistory

class HistoryAdapter : ListAdapter<CallHistory, RecyclerView.ViewHolder>(HistoryDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // Incoming entries get view type 0 and all others get 1. onCreateViewHolder maps 0 to the
        // label layout and any other value to the detail layout.
        return if (getItem(position).isIncoming) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            return LabelViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_history_label,
                    parent,
                    false
                )
            )
        } else {
            return DetailViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_history_detail,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Binding branches on the holder class, not the view type, and sets the entry on that layout's
     * own binding variable.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DetailViewHolder) {
            holder.binding.themeModel = getItem(position)
        } else if (holder is LabelViewHolder) {
            holder.binding.item = getItem(position)
        }
    }
}
