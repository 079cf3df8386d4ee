/*
 * A RecyclerView adapter that shows AnimationItems in data-bound rows, with single-choice
 * selection. selectItem sets the selected flag on the chosen instance only and clears it on all
 * others, redraws the whole list, then runs the caller's callback.
 */
package app.ui.animpicker

import elvilix.colorcall.privarix.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActionTextBindingBase
import app.model.AnimationItem
import app.ui.ThemeAdapter

class AnimationPickerAdapter : ThemeAdapter<AnimationItem>() {

    var selectionMode = 1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ActionTextBindingBase =
            DataBindingUtil.inflate(inflater, R.layout.item_anim_picker, parent, false)
        return AnimationPickerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AnimationPickerViewHolder).bind(items[position])
    }

    override fun getItemCount() = items.size

    /** Marks the chosen animation as the selected row, then runs [onSelected] (its preview). */
    fun selectItem(animation: AnimationItem, onSelected: () -> Unit) {
        // Matching is by identity (===), so an equal but distinct instance, or an item not in the
        // list, leaves every row unselected.
        items.forEach { it.selected = it === animation }
        // A full refresh is used because both the newly selected row and the previously selected
        // row change.
        notifyDataSetChanged()
        onSelected()
    }
}
