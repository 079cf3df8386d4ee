/*
 * Holds a settings item binding and sets the row's context as the binding's settings variable.
 */
package app.editor.adapter

import app.ui.BindingViewHolder
import app.binding.SettingsItemBinding
import app.model.ButtonStyle
import app.themeeditor.EffectModel as ThemeEditorListener

class ThemeButtonViewHolder(binding: SettingsItemBinding): BindingViewHolder<SettingsItemBinding, ButtonStyle>(binding){

    init {
        val context = itemView.context
        // The row's context must implement the aliased listener type, or this cast throws when the
        // holder is created.
        binding.settings=context as ThemeEditorListener
    }
}
