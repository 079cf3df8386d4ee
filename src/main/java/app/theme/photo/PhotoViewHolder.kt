/*
 * Holds one photo theme cell sized for a three-column grid, plus the hue and colour values the
 * adapter computes for it.
 */
package app.theme.photo

import elvilix.colorcall.privarix.R
import listeners.ImageThemeListener
import elvilix.colorcall.privarix.screens.picker.theme.image.ImageThemePickerActivity
import app.ui.BindingViewHolder
import app.binding.PremiumBinding2
import photos.PhotoInfo

class PhotoViewHolder(binding: PremiumBinding2) : BindingViewHolder<PremiumBinding2, PhotoInfo>(binding) {

    var hue = 0
    var startColor = ""
    var endColor = ""

    init {

        val screenWidth = itemView.resources.displayMetrics.widthPixels
        val padding = itemView.resources.getDimensionPixelSize(R.dimen._4sdp)
        // Three cells and four gaps fill the screen width: 1080 px with 8 px padding gives
        // (1080-32)/3 = 349 px wide and 523 px high.
        val width = (screenWidth - (4 * padding)) / 3
        itemView.layoutParams.width = width
        itemView.layoutParams.height = (width * 1.5).toInt()
        // The hosting context must be an ImageThemePickerActivity that implements
        // ImageThemeListener, or these casts throw.
        binding.setPlanData(itemView.context as ImageThemeListener)
        binding.activity = itemView.context as ImageThemePickerActivity
    }
}
