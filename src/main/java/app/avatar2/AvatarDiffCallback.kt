/*
 * Tells paging that two PhotoInfo items are the same row when category and medium match, and that
 * the content is unchanged when their ids match.
 */
package app.avatar2

import androidx.recyclerview.widget.DiffUtil
import photos.PhotoInfo

class AvatarDiffCallback : DiffUtil.ItemCallback<PhotoInfo>() {
    override fun areItemsTheSame(oldItem: PhotoInfo, newItem: PhotoInfo) =
        oldItem.category == newItem.category &&
                oldItem.medium == newItem.medium

    override fun areContentsTheSame(oldItem: PhotoInfo, newItem: PhotoInfo) =
        oldItem.id == newItem.id
}
