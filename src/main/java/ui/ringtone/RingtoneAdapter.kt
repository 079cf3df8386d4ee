/*
 * RecyclerView adapter that lists ringtone items through data binding. Each row inflates
 * item_ringtone, receives the picker listener through its view holder, and binds its item as the
 * model. selectedPosition marks the chosen item, and getSelectedRingtone reads it back.
 */
package ui.ringtone

import elvilix.colorcall.privarix.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.ThemeAdapter
import app.binding.AbstractThemeBinding
import app.model.RingtoneItem
import app.ringtone.PickerListener

class RingtoneAdapter(private val listener: PickerListener) :
    ThemeAdapter<RingtoneItem>() {

    /**
     * Starts at 0, so the first item counts as selected until the position is changed.
     */
    var selectedPosition = 0

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<AbstractThemeBinding>(
            inflater, R.layout.item_ringtone, parent, false
        )
        return RingtoneViewHolder(listener, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as RingtoneViewHolder
        val binding = viewHolder.binding
        binding.model = items[position]
    }

    /**
     * Returns null when the list is empty, and otherwise the item at selectedPosition, which is
     * the first item by default.
     */
    fun getSelectedRingtone(): RingtoneItem? {
        if (items.isEmpty())
            return null

        return items[selectedPosition]
    }
}
