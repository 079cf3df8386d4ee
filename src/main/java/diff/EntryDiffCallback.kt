/*
 * Compares photo entries for a list diff: rows match by id, and a matched row is rebound only when
 * its category or medium changes.
 */
package diff

import androidx.recyclerview.widget.DiffUtil
import photos.PhotoInfo

class EntryDiffCallback : DiffUtil.ItemCallback<PhotoInfo>() {
    override fun areItemsTheSame(oldItem: PhotoInfo, newItem: PhotoInfo): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: PhotoInfo, newItem: PhotoInfo): Boolean {
        return oldItem.category == newItem.category && oldItem.medium == newItem.medium
    }

}
