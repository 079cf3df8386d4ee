/*
 * Routes a click by flag: 0 casts data to AdViewHolder, vibrates, then opens a store page. Any
 * other flag casts data to AnimationHolder and animates the clicked view, so data of the wrong
 * type throws ClassCastException.
 */
package video.adapter2

import android.view.View
import animation.AnimationHolder
import core.vibrateAndOpenUrl

class ClickHandler(
    private val flag: Int,
    private val data: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (flag) {
            0 -> {
                val holder = data as AdViewHolder
                holder.itemView.context.vibrateAndOpenUrl("https://play.google.com/store/apps/details?id=com.example.edgelighting")
            }

            else -> (data as AnimationHolder).animate(view)
        }
    }
}
