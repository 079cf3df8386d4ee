/*
 * Opens the promoted app's store page using the ad holder's item view context on any click.
 */
package app.imagepicker

import photo.adapter.AdViewHolder
import android.view.View
import app.core.openUrl

class OpenStoreClickListener(val holder: AdViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.itemView.context.openUrl("https://play.google.com/store/apps/details?id=com.example.promoapp")
    }
}
