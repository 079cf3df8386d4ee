/*
 * Grid cell for a regular video row. It sizes itself to one third of the screen width and gives
 * its binding the shared ListPresenter.
 */
package video.picker.adapter

import elvilix.colorcall.privarix.R
import app.binding.SelectableItemBinding2
import app.model.user.ListPresenter
import app.ui.BindingViewHolder as BaseVideoViewHolder
import model.CallModel

class VideoViewHolder(listener: ListPresenter, binding: SelectableItemBinding2) :
    BaseVideoViewHolder<SelectableItemBinding2, CallModel>(binding) {


    init {
        // Four _4sdp gaps around three columns. If the screen is 1080 px and _4sdp is 12 px, the
        // width is (1080 − 48) / 3 = 344 and the height is 516.
        val width =
            (itemView.resources.displayMetrics.widthPixels - itemView.resources.getDimensionPixelSize(
                R.dimen._4sdp
            ) * 4) / 3

        itemView.layoutParams.width = width
        itemView.layoutParams.height = (width * 1.5).toInt()

        binding.iListener = listener
    }

}
