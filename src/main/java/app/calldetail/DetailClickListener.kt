package app.calldetail

import elvilix.colorcall.privarix.screens.detail.CallDetailActivity
import android.view.View
import anim.AnimationHolder
import app.core.openUrl
import video.adapter2.VideoAdapterHolder

/**
 * The index given at construction picks the branch, and the target must be the type that branch
 * casts to, or the click throws ClassCastException. Indices 0 and 1 open the same store page, from
 * a call detail activity or from a video holder's context.
 */
class DetailClickListener constructor(private val _index: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (_index) {
            0 -> {
                (target as CallDetailActivity).openUrl("https://play.google.com/store/apps/details?id=com.example.crosspromo")
            }
            1 -> {
                val holder = target as VideoAdapterHolder
                holder.itemView.context.openUrl("https://play.google.com/store/apps/details?id=com.example.crosspromo")
            }
            2 -> androidx.media3.ui.c.a(target as androidx.media3.ui.c)
            else -> AnimationHolder.onViewClicked(target as AnimationHolder, v)
        }
    }
}
