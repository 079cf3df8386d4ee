/*
 * Sizes each photo cell to a third of the screen width after padding, with a 3:2 height-to-width
 * ratio, and binds the listener as presenter.
 */
package app.imagepicker

import elvilix.colorcall.privarix.R
import app.ui.BindingViewHolder as BaseViewHolder
import app.binding.RoundedItemBinding
import photos.PhotoInfo
import picker.image.ShortcutStore

class PhotoViewHolder(listener: ShortcutStore, binding: RoundedItemBinding) :
    BaseViewHolder<RoundedItemBinding, PhotoInfo>(binding) {

    init {
        val screenWidth = itemView.resources.displayMetrics.widthPixels
        val padding = itemView.resources.getDimensionPixelSize(R.dimen._4sdp) * 4
        // For example, a 1080 px screen with 12 px _4sdp gives (1080 - 48) / 3 = 344 px wide and
        // 516 px high.
        val itemWidth = (screenWidth - padding) / 3
        itemView.layoutParams.width = itemWidth
        itemView.layoutParams.height = (itemWidth * 1.5).toInt()
        binding.setPresenter(listener)
    }

}
