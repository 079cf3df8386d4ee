/*
 * Click listener that opens a fixed store page using the held ad row's item view context, whatever
 * view was clicked.
 */
package video.picker.adapter

import photo.adapter.AdViewHolder
import android.view.View
import app.core.openUrl

class StoreLinkButtonListener(val vh: AdViewHolder) : View.OnClickListener {
        override fun onClick(v: View?) {
            vh.itemView.context.openUrl("https://play.google.com/store/apps/details?id=com.example.partnerapp")
        }
    }
