package velralor

import android.graphics.Color
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.ui.BindingViewHolder
import app.ui.ThemeAdapter
import app.binding.SimCardItemBinding
import app.model.SimInfo
import presets.LevelPresets

/**
 * Shows each SimInfo in items as a card whose icon is tinted from LevelPresets.colors by adapter
 * position.
 */
class SimInfoAdapter : ThemeAdapter<SimInfo, BindingViewHolder<SimCardItemBinding, SimInfo>>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): BindingViewHolder<SimCardItemBinding, SimInfo> {

        val inflater = LayoutInflater.from(parent.context)
        return SimInfoViewHolder(SimCardItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: BindingViewHolder<SimCardItemBinding, SimInfo>, position: Int) {

        holder.binding.run {
            simInfo = items[position]
            // The tint is indexed by holder.bindingAdapterPosition, so LevelPresets.colors needs
            // an entry for every position; an entry that is not a parsable colour string makes
            // parseColor throw.
            icon.setColorFilter(Color.parseColor(LevelPresets.colors[holder.bindingAdapterPosition]))
        }
    }
}
