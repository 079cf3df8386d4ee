package app.themes

import elvilix.colorcall.privarix.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ThemeItemBinding
import app.ui.ThemeAdapter
import app.model.AnimationItem

class ThemeListAdapter : ThemeAdapter<AnimationItem>() {
    /**
     * The selected animation's position (selectedPosition), which applying and unlocking read.
     */
    var viewMode = 1

    /** Position of the selected animation, kept in viewMode, where applying and unlocking read the pick. */
    var selectedPosition: Int
        get() = viewMode
        set(value) { viewMode = value }

    /** The same position under the name the list's updater (ColorListUpdater) sets. */
    var selectedIndex: Int
        get() = selectedPosition
        set(value) { selectedPosition = value }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder1 = holder as ThemeViewHolder
        // Every entry in items has to be an AnimationItem, or binding that row throws
        // ClassCastException.
        val item = items[position] as AnimationItem
        val binding = holder1.binding as ThemeItemBinding
        binding.setItem(item)
        // Binding right away keeps a reused holder from showing the previous row's item for a
        // frame.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The attachToParent argument is false because RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<ThemeItemBinding>(inflater, R.layout.item_animation, parent, false)
        return ThemeViewHolder(binding)
    }
}
