/*
 * Sizes each video tile to a third of the screen width and wires the item binding to its hosting
 * screen; the colour fields hold what VideoAdapter's background job computes.
 */
package video.adapter

import elvilix.colorcall.privarix.R
import call.CallHandler as VideoThemeListener
import elvilix.colorcall.privarix.screens.picker.theme.video.VideoThemePickerActivity
import app.binding.RoundedItemBinding2
import app.ui.BindingViewHolder
import model.CallModel

class VideoViewHolder(binding: RoundedItemBinding2) :
    BindingViewHolder<RoundedItemBinding2, CallModel>(binding) {
    var primaryColor = ""
    var secondaryColor = ""
    var colorSeed = 0

    init {
        val screenWidth = itemView.resources.displayMetrics.widthPixels
        // For a 1080px screen and a 12px gap, side is (1080-48)/3 = 344 and height 516.
        val side = (screenWidth - (itemView.resources.getDimensionPixelSize(R.dimen._4sdp) * 4)) / 3
        itemView.layoutParams.width = side
        itemView.layoutParams.height = (side * 1.5).toInt()
        // The holder must live in a context that implements CallHandler, or this cast throws.
        binding.ringtone = itemView.context as VideoThemeListener
        // The screen is the item binding's lifecycle owner, in whose scope onBind generates the buttons.
        binding.lifecycleOwner = itemView.context as? androidx.lifecycle.LifecycleOwner
/*
        binding.pickerActivity = itemView.context as VideoThemePickerActivity
*/
    }
}
