/*
 * Binds a list of LanguageItem rows into ImageRowBinding views and keeps a chosen index.
 * onCreateViewHolder always builds a LanguageViewHolder, and onBindViewHolder casts each holder
 * back to that type. Binding draws the flag, the label and a radio state that come from each
 * item's own selected flag, not from selectedPosition.
 */
package language

import elvilix.colorcall.privarix.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.ThemeAdapter
import app.binding.ImageRowBinding
import app.core.loadImage

class LanguageAdapter : ThemeAdapter<LanguageItem>() {
    /**
     * Index into items, where -1 means nothing is chosen; getSelectedItem turns -1 into null
     * through getOrNull.
     */
    var selectedPosition = -1

    /** The item the user picked, or null while none is. */
    fun getSelectedItem(): LanguageItem? = items.getOrNull(selectedPosition) as LanguageItem?

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val languageViewHolder = holder as LanguageViewHolder
        val item = items[position] as LanguageItem

        // Both branches set the radio icon and the background, because a recycled row keeps
        // whatever the previous item left on it.
        languageViewHolder.binding.apply {
            itemData = item
            ivFlag.loadImage(item.flagUrl)
            val isSelected = item.selected
            languageViewHolder.itemView.apply{
                if (isSelected) {
                    radioView.setImageResource(R.drawable.ic_radio_selected)
                    setBackgroundResource(R.drawable.bg_item_language_selected) // Highlight selected item
                } else {
                    radioView.setImageResource(R.drawable.ic_radio_unselected)
                    background = null // Clear background for non-selected items
                }
            }
            labelView.text = languageViewHolder.itemView.context.getString(item.labelRes)
            }
        }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ImageRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding)
    }
}
