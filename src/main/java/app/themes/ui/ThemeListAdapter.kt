/*
 * Shows a list of color choices in which position 0 always uses the no-color layout and every
 * later position is a color swatch. Callers fill items and mark the chosen entry with its selected
 * flag. Binding only reads that flag to show or hide each row's highlight.
 */
package app.themes.ui

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ColorItemBindingBase
import app.binding.FrameContentBinding
import app.core.hide
import app.core.show
import app.model.ColorItem

class ThemeListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectedIndex: Int = 0
    val items = ArrayList<ColorItem>()
    
    // The first entry is the "no color" item, every other entry is a color
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }
    
    override fun getItemCount(): Int = items.size
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // View type 0 inflates the no-color frame layout, and any other type gets a color row.
            0 -> NoColorViewHolder(
                FrameContentBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> ColorViewHolder(
                ColorItemBindingBase.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ColorViewHolder) {
            val item = items[position]
            holder.binding.apply {
                colorItem = item
                // SRC mode replaces the swatch background's pixels with the item color, so a hex
                // of #FF0000 paints it solid red. parseColor throws IllegalArgumentException for a
                // malformed hex.
                colorView.background.colorFilter =
                    PorterDuffColorFilter(
                        Color.parseColor(item.hex),
                        PorterDuff.Mode.SRC
                    )
                

                // Both branches set visibility because holders are recycled, and a highlight from
                // an earlier item would otherwise stay visible.
                if (item.selected) {
                    selectView.show()
                } else selectView.hide()
            }
        } else if (holder is NoColorViewHolder) {
            val item = items[position]
            holder.binding.apply {
                theme = item
                // The same rule applies to the no-color row: its frame is shown only while the
                // first item is selected.
                if (item.selected) {
                    frameContainer.show()
                } else frameContainer.hide()
            }
        }
    }
}
