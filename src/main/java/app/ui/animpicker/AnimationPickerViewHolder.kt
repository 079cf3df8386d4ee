/*
 * Binds an AnimationItem into its row. The init casts the row's Context to
 * ButtonAnimationPickerListener, so hosting the list in a context that doesn't implement it throws
 * ClassCastException.
 */
package app.ui.animpicker

import elvilix.colorcall.privarix.screens.picker.button.animation.ButtonAnimationPickerListener
import app.binding.ActionTextBindingBase
import app.model.AnimationItem
import app.ui.BindingViewHolder

class AnimationPickerViewHolder(binding: ActionTextBindingBase) : BindingViewHolder<ActionTextBindingBase, AnimationItem>(binding) {

    init {
        val context = itemView.context
        binding.listener = context as ButtonAnimationPickerListener
    }

    fun bind(model: AnimationItem) {
        binding.model = model
        // Applies the binding at once, so a recycled row doesn't show the previous item for a
        // frame.
        binding.executePendingBindings()
    }

}
