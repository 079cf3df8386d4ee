package app.themes.ui

import app.binding.ItemColorBinding
import app.model.ColorItem
import app.ui.BindingViewHolder
import listeners.ColorListener

class ColorViewHolder(
    binding: ItemColorBinding
) : BindingViewHolder<ItemColorBinding, ColorItem>(binding) {
    
    init {
        // The cast fails with ClassCastException unless the hosting context implements
        // ColorListener.
        binding.colorHandler = itemView.context as ColorListener
    }
}
