/*
 * Holds one preview tile and sizes it in its constructor so that three tiles fit across the
 * screen. It hands the hosting context to the binding both as the theme listener and as
 * MainActivity.
 */
package selnevel

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.main.MainActivity
import app.binding.ItemPreviewBinding
import app.privarix.dao.ThemeInfo
import app.ui.BindingViewHolder
import themelist.CallHandler as SavedThemeListener

class SavedThemeViewHolder(binding: ItemPreviewBinding) : BindingViewHolder<ItemPreviewBinding, ThemeInfo>(binding) {

    init {
        // Screen width minus four margins, split in three, with the height at 1.5 times that
        // width; a 1080 px screen with 12 px margins gives (1080 - 48) / 3 = 344 by 516 px.
        val width =
            (itemView.resources.displayMetrics.widthPixels - itemView.resources.getDimensionPixelSize(R.dimen._4sdp) * 4) / 3
        itemView.layoutParams.width =  width
        itemView.layoutParams.height = (width * 1.5).toInt()
        binding.theme = itemView.context as SavedThemeListener
        binding.mainActivity = itemView.context as MainActivity
    }
}
