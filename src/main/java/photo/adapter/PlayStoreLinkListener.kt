/*
 * Opens a fixed store page in the holder's context when the ad's call-to-action is tapped.
 */
package photo.adapter

import android.view.View
import app.core.openUrl

class PlayStoreLinkListener(private val holder: AdViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.itemView.context.openUrl("https://play.google.com/store/apps/details?id=com.example.glowapp")
    }
}
