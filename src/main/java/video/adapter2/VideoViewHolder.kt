/*
 * Holds one video theme card and sizes its item view to a third of the usable screen width. It
 * binds the host activity as the card's listeners. generateButtons, started by the adapter on a
 * background dispatcher, picks buttons and then switches to the main thread before touching the
 * binding.
 */
package video.adapter2

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.main.MainActivity
import base.BaseViewHolder
import app.binding.RoundedItemBinding2
import app.core.loadImage
import model.CallModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import listeners.VideoThemeListener
import model.ButtonData
import util.acceptButtonUrl
import util.rejectButtonUrl

class VideoViewHolder(binding: RoundedItemBinding2) : BaseViewHolder<RoundedItemBinding2, CallModel>(binding) {
    var colorSeed = 0
    var colorOne = ""
    var colorTwo = ""
    init {
        val displayMetrics = itemView.resources.displayMetrics
        // The screen width less four _4sdp margins, split in three: 1080 px with a 12 px dimension
        // gives 344 px wide and 516 px tall.
        val width = displayMetrics.widthPixels - itemView.resources.getDimensionPixelSize(R.dimen._4sdp)*4
        val thirdWidth = width / 3
        itemView.layoutParams.apply {
            this.width = thirdWidth
            this.height = (thirdWidth*1.5).toInt()
        }
        // The context must be a MainActivity that also implements VideoThemeListener; otherwise
        // construction throws ClassCastException.
        binding.ringtone = itemView.context as VideoThemeListener;
        binding.activity = itemView.context as MainActivity;
    }

    // Picks random reject/accept buttons and applies them to the bound item
    suspend fun generateButtons() {
        val app = itemView.context.applicationContext as ColorCallApplication
        // A single seed in 0..252 derives both URLs, so the reject and accept buttons come as a
        // matched pair.
        colorSeed = app.random.nextInt(253)
        colorOne = colorSeed.rejectButtonUrl()
        colorTwo = colorSeed.acceptButtonUrl()
        withContext(Dispatchers.Main) {
            val rejectData = ButtonData(colorOne)
            val acceptData = ButtonData(colorTwo)

            // Storing the buttons on the item lets later binds load them directly; with no bound
            // item, only the images are set.
            binding.item?.apply {
                rejectButton = rejectData
                acceptButton = acceptData
            }

            binding.ivReject.loadImage(rejectData)
            binding.ivAccept.loadImage(acceptData)
        }
    }
}
