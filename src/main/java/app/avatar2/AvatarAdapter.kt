/*
 * Shows paged PhotoInfo items as avatar rows and marks the one whose medium URL equals
 * selectedAvatarUrl. Paging supplies the items and AvatarDiffCallback decides the diffs. Every
 * view holder gets the shared SettingsListener. onBindViewHolder recomputes each item's selected
 * flag before handing the item to its binding.
 */
package app.avatar2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import elvilix.colorcall.privarix.R
import app.binding.ThemeItemBinding2
import photos.PhotoInfo
import telrera.SettingsListener

class AvatarAdapter(val listener: SettingsListener) :
    PagingDataAdapter<PhotoInfo, AvatarViewHolder>(AvatarDiffCallback()) {

    /**
     * Stays -1 until a bound item matches selectedAvatarUrl. This adapter only ever sets it and
     * never resets it.
     */
    var selectedPosition = -1
    var selectedAvatarUrl = ""

    override fun onBindViewHolder(holder: AvatarViewHolder, position: Int) {
        getItem(position)?.let { item ->
            if (item.medium == selectedAvatarUrl) {
                selectedPosition = holder.bindingAdapterPosition
            }
            // The flag is set on the item itself and is recomputed on every bind.
            item.selected = item.medium == selectedAvatarUrl
            holder.binding.setItem(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvatarViewHolder {
        val binding = DataBindingUtil.inflate<ThemeItemBinding2>(
            LayoutInflater.from(parent.context),
            R.layout.item_avatar, parent, false
        )

        return AvatarViewHolder(listener, binding)
    }
}
