/*
 * Holds one photo tile, a third of the screen width less four _4sdp gaps wide and 1.5 times that
 * tall, plus the button values the adapter stores. Its context must be both a MainActivity and an
 * ImageThemeListener, or the casts throw.
 */
package photo.adapter

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.main.MainActivity
import app.binding.PremiumBinding2 as PremiumBinding
import base.BaseViewHolder
import listeners.ImageThemeListener
import photos.PhotoInfo

class PhotoViewHolder(binding: PremiumBinding) : BaseViewHolder<PremiumBinding, PhotoInfo>(binding) {
    var colorSeed = 0
    var primaryColor = ""
    var secondaryColor = ""

    init {
        val width =
            (itemView.resources.displayMetrics.widthPixels -
                    itemView.resources.getDimensionPixelSize(R.dimen._4sdp) * 4) / 3
        itemView.layoutParams.width = width
        itemView.layoutParams.height = (width * 1.5).toInt()

        val context = itemView.context as ImageThemeListener
        binding.planData = context

        val activity = itemView.context as MainActivity
        binding.activity = activity
    }
}
