/*
 * Tells DiffUtil how to match and compare call history entries when the recent list is replaced.
 */
package app.recent

import androidx.recyclerview.widget.DiffUtil
import app.privarix.dao.CallHistory

internal class RecentDiffCallback : DiffUtil.ItemCallback<CallHistory>() {
    /**
     * A row is redrawn when any shown field or the selection flag changes; isRead and isLabel are
     * not compared here.
     */
    override fun areContentsTheSame(oldItem: CallHistory, newItem: CallHistory): Boolean {
        return oldItem.type == newItem.type
                && oldItem.name == newItem.name
                && oldItem.phoneNumber == newItem.phoneNumber
                && oldItem.date == newItem.date
                && oldItem.duration == newItem.duration
                && oldItem.isSelected == newItem.isSelected
    }

    override fun areItemsTheSame(oldItem: CallHistory, newItem: CallHistory): Boolean {
        return oldItem == newItem
    }
}
