/*
 * Holds the no-color row and sets its settings handler to the hosting context; if that context
 * does not implement ColorHandler, the constructor throws ClassCastException.
 */
package app.themes.ui

import app.binding.FrameContentBinding
import app.model.ColorItem
import app.ui.BindingViewHolder
import ui.ColorHandler as ColorListener

class NoColorViewHolder(binding: FrameContentBinding)
    : BindingViewHolder<FrameContentBinding, ColorItem>(binding) {
    
    init {
        binding.settings = itemView.context as ColorListener
    }
}
