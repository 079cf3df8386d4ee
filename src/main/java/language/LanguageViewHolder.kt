/*
 * Gives each row binding the hosting context as its LanguageListener, so that context must
 * implement that interface.
 */
package language

import app.ui.BindingViewHolder
import app.binding.ImageRowBinding
import app.language.ads.LanguageListener

class LanguageViewHolder(binding: ImageRowBinding) :
    BindingViewHolder<ImageRowBinding, LanguageItem>(binding) {
    init {
        binding.itemState = itemView.context as LanguageListener
    }
}
