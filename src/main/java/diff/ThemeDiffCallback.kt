/*
 * Compares theme entries for a list diff.
 */
package diff

import androidx.recyclerview.widget.DiffUtil
import app.privarix.dao.ThemeInfo

class ThemeDiffCallback : DiffUtil.ItemCallback<ThemeInfo>() {

    override fun areItemsTheSame(oldItem: ThemeInfo, newItem: ThemeInfo): Boolean {
        // Identity uses ThemeInfo's own equals rather than an id, so whether an edited theme stays
        // the same row depends on what that equals compares.
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ThemeInfo, newItem: ThemeInfo): Boolean {
        // Selection state is compared, so a changed isSelected rebinds the row.
        return oldItem.id == newItem.id && oldItem.isSelected == newItem.isSelected
                && oldItem.avatarEnabled == newItem.avatarEnabled
                && oldItem.avatarUrl == newItem.avatarUrl &&
                oldItem.acceptButtonPath == newItem.acceptButtonPath &&
                oldItem.rejectButtonPath == newItem.rejectButtonPath
    }

}
