/*
 * Compares call entries for a list diff: rows match by id, and a matched row rebinds when name,
 * number or call type differs.
 */
package diff

import androidx.recyclerview.widget.DiffUtil
import call.CallModel

class ConfigDiffCallback : DiffUtil.ItemCallback<CallModel>() {

    override fun areItemsTheSame(oldItem: CallModel, newItem: CallModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CallModel, newItem: CallModel): Boolean {
        // Fields not compared here never trigger a rebind.
        return oldItem.name == newItem.name && oldItem.number == newItem.number
                && oldItem.callType == newItem.callType
    }
}
