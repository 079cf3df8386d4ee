/*
 * Sizes each plan cell to a third of the screen width after padding, with a 3:2 height-to-width
 * ratio, and binds the listener as its model.
 */
package app.imagepicker

import elvilix.colorcall.privarix.R
import app.ui.BindingViewHolder as BaseViewHolder
import app.binding.PlanItemBinding
import photos.PhotoInfo
import picker.image.ShortcutStore

class ThumbnailViewHolder(listener: ShortcutStore, binding: PlanItemBinding) :
    BaseViewHolder<PlanItemBinding, PhotoInfo>(binding) {

    init {
        val resources = itemView.resources
        val screenWidth = resources.displayMetrics.widthPixels
        val padding = resources.getDimensionPixelSize(R.dimen._4sdp) * 4
        // For example, a 1080 px screen with 12 px _4sdp gives (1080 - 48) / 3 = 344 px wide and
        // 516 px high.
        val itemWidth = (screenWidth - padding) / 3
        itemView.layoutParams.width = itemWidth
        itemView.layoutParams.height = (itemWidth * 1.5).toInt()
        binding.setModel(listener)
    }
}
