/*
 * Tells ListAdapter how to diff call history lists. Rows count as the same entry when type, name,
 * number, date and duration all match, and they are redrawn when equals reports any difference.
 */
package app.history

import androidx.recyclerview.widget.DiffUtil
import app.privarix.dao.CallHistory

class HistoryDiffCallback : DiffUtil.ItemCallback<CallHistory>() {
    override fun areItemsTheSame(oldItem: CallHistory, newItem: CallHistory): Boolean {
        return oldItem.type == newItem.type &&
                oldItem.name == newItem.name &&
                oldItem.phoneNumber == newItem.phoneNumber &&
                oldItem.date == newItem.date &&
                oldItem.duration == newItem.duration
    }

    override fun areContentsTheSame(oldItem: CallHistory, newItem: CallHistory): Boolean {
        return oldItem == newItem
    }
}
