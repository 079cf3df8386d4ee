/*
 * Click listener whose kind picks the action. With kind 0, target must be an AdViewHolder, and a
 * fixed store page opens from its item view's context. With any other kind, target must be a
 * ClickAction and perform() runs. A target of the wrong type throws ClassCastException on click.
 */
package video.picker.adapter

import android.view.View
import app.core.openUrl
import photo.adapter.AdViewHolder
import handlers.ClickAction

class ActionClickListener(val kind: Int, val target: Any) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (kind) {
                0 -> {
                    val vh = target as AdViewHolder
                    vh.itemView.context.openUrl("https://play.google.com/store/apps/details?id=com.example.partnerapp")
                }

                else -> (target as ClickAction).perform()
            }
        }
    }
