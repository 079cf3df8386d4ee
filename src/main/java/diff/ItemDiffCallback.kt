/*
 * Compares contact items for a list diff, matching rows by id and rebinding one when its name,
 * number, background or opening changes.
 */
package diff

import androidx.recyclerview.widget.DiffUtil
import app.model.ContactItem

class ItemDiffCallback : DiffUtil.ItemCallback<ContactItem>() {

    override fun areItemsTheSame(oldItem: ContactItem, newItem: ContactItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ContactItem, newItem: ContactItem): Boolean {
        // DiffUtil calls this only for pairs already matched by id.
        return oldItem.id == newItem.id && oldItem.name == newItem.name
                && oldItem.phoneNumber == newItem.phoneNumber
                && oldItem.backgroundRes == newItem.backgroundRes
                && oldItem.opening == newItem.opening
    }
}
