/*
 * Tells the paging adapter how to diff CallModel rows. Two rows count as the same row when both
 * url and image match. Their contents count as unchanged when their ids match.
 */
package video.picker.adapter

import androidx.recyclerview.widget.DiffUtil
import model.CallModel

class MediaItemDiffCallback : DiffUtil.ItemCallback<CallModel>() {
    override fun areItemsTheSame(oldItem: CallModel, newItem: CallModel): Boolean {
        return oldItem.url == newItem.url && oldItem.image == newItem.image
    }

    override fun areContentsTheSame(oldItem: CallModel, newItem: CallModel): Boolean {
        return oldItem.id == newItem.id
    }
}
