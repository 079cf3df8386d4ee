/*
 * Sizes each saved theme card so that three fit across the screen at a 2:3 ratio, and hands the
 * hosting context to the binding as the click listener.
 */
package app.theme.saved

import elvilix.colorcall.privarix.R
import app.ui.BindingViewHolder
import app.binding.CallerItemBinding
import app.privarix.dao.ThemeInfo
import savedpicker.SavedThemePickerListener as SavedThemeListener

class SavedThemeViewHolder(binding: CallerItemBinding) : BindingViewHolder<CallerItemBinding, ThemeInfo>(binding) {

    init {

        val screenWidth: Int = itemView.resources.displayMetrics.widthPixels - itemView.resources.getDimensionPixelSize(R.dimen._4sdp) * 4
        // For example, a 1080px screen with a 10px dimension gives 1080 - 40 = 1040, so the width
        // is 346 and the height is 519.
        val desiredWidth = screenWidth / 3
        itemView.layoutParams.width = desiredWidth
        itemView.layoutParams.height = (desiredWidth * 1.5).toInt()


        // This cast throws if the host context does not implement the listener.
        val listener: SavedThemeListener = itemView.context as SavedThemeListener


        binding.primaryItem = listener

    }


}
