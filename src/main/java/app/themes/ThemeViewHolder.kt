/*
 * Holds an animation item's binding. On creation it sets the binding's dataObject to the item
 * view's context, which must be an EffectModel or the cast throws.
 */
package app.themes

import app.binding.ThemeItemBinding
import core.ThemeBaseHolder
import app.model.AnimationItem
import app.themeeditor.EffectModel

class ThemeViewHolder(binding: ThemeItemBinding) :
    ThemeBaseHolder<ThemeItemBinding, AnimationItem>(binding) {
    init {
        val context = itemView.context
        binding.dataObject = context as EffectModel
    }
}
