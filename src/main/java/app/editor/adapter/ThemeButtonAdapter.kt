/*
 * Binds a list of button styles into settings item rows and loads each style's reject and accept
 * images. RecyclerView calls onCreateViewHolder to inflate a row and wrap it in
 * ThemeButtonViewHolder, then calls onBindViewHolder to fill that row, and the editor reads the
 * selection through selectedPosition.
 */
package app.editor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.ThemeAdapter
import app.binding.SettingsItemBinding
import app.core.loadImage
import app.model.ButtonData
import app.model.ButtonStyle

class ThemeButtonAdapter : ThemeAdapter<ButtonStyle>() {

    /**
     * Starts at -1, which no adapter position can equal, so a new adapter has nothing selected.
     */
    var selected = -1

    /** The same position under the name the editor reads. */
    var selectedPosition: Int
        get() = selected
        set(value) { selected = value }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Both casts throw ClassCastException if another holder type or another item type reaches
        // this adapter.
        val themeButtonViewHolder = holder as ThemeButtonViewHolder
        val item = items[position] as ButtonStyle

        val binding = themeButtonViewHolder.binding
        binding.setItem(item)
        binding.ivReject.loadImage(ButtonData(item.buttonRejectPath))
        binding.ivAccept.loadImage(ButtonData(item.buttonAcceptPath))
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = SettingsItemBinding.inflate(inflater, parent, false)
        return ThemeButtonViewHolder(binding)
    }
}
