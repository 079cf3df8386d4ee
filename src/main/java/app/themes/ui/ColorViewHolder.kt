/*
 * Holds one color row and sets its color handler to the hosting context; if that context does not
 * implement ColorHandler, the constructor throws ClassCastException.
 */
package app.themes.ui

import app.binding.ColorItemBindingBase
import app.model.ColorItem
import app.ui.BindingViewHolder
import ui.ColorHandler as ColorListener

class ColorViewHolder(
    binding: ColorItemBindingBase
) : BindingViewHolder<ColorItemBindingBase, ColorItem>(binding) {
    
    init {
        binding.colorHandler = itemView.context as ColorListener
    }
}
