/*
 * Recycler adapter for a list of SimInfo rows. Each row is bound through SimInfoViewHolder, and
 * its icon is tinted with a preset color chosen by row position.
 */
package velralor

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.BindingViewHolder
import app.ui.ThemeAdapter
import app.binding.SimCardItemBinding
import app.model.SimInfo
import presets.LevelPresets

class SimInfoAdapter : ThemeAdapter<SimInfo>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        return SimInfoViewHolder(SimCardItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as SimInfoViewHolder).binding.run {
            simInfo = items[position]
            // The tint is LevelPresets.colors at the row's adapter position, parsed by
            // Color.parseColor. The list therefore needs at least as many color entries as rows,
            // and each entry must be a parseable color string.
            icon.setColorFilter(Color.parseColor(LevelPresets.colors[holder.bindingAdapterPosition]))
        }
    }
}
