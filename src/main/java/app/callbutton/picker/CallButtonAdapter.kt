/*
 * Shows ButtonStyle items as call-button thumbnail rows and tracks the chosen one.
 * onCreateViewHolder inflates a ThumbnailBinding row, onBindViewHolder fills it from the style and
 * loads its reject and accept images, and selectItem resets every selected flag and redraws all
 * rows.
 */
package app.callbutton.picker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ThumbnailBinding
import app.model.ButtonData
import app.model.ButtonStyle
import app.core.loadImage
import app.ui.ThemeAdapter

class CallButtonAdapter : ThemeAdapter<Any>() {
    /**
     * -1 means no style is selected. selectItem sets it to the matched index, or back to -1 when
     * the style is not in items.
     */
    var selectedPosition: Int = -1

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val callButtonViewHolder: CallButtonViewHolder = holder as CallButtonViewHolder
        val buttonStyle = items[position] as ButtonStyle
        val call: ThumbnailBinding = callButtonViewHolder.binding as ThumbnailBinding
        call.setSettings(buttonStyle)
        val imageView = call.ivReject
        imageView.loadImage(ButtonData(
                buttonStyle.buttonRejectPath
            ))
        val imageView2 = call.ivAccept
        imageView2.loadImage(ButtonData(
                buttonStyle.buttonAcceptPath
            ))
        // Applies setSettings now rather than on the next frame, so a recycled row does not
        // briefly show the previous style.
        call.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CallButtonViewHolder(
            ThumbnailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /** Marks the chosen style as the selected row (the picker screen's selectStyle). */
    fun selectItem(buttonStyle: ButtonStyle) {
        items.forEach { (it as ButtonStyle).selected = it === buttonStyle }
        // Matching is by identity, not equality. For items [a, b, c], selecting b gives flags
        // false, true, false and position 1. An equal but separate copy of b matches nothing.
        selectedPosition = items.indexOfFirst { it === buttonStyle }
        notifyDataSetChanged()
    }
}
