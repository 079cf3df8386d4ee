package language

import app.base.ItemViewHolder
import app.binding.ImageRowBinding
import app.language.ads.LanguageListener
import app.language.model.LanguageItem

/**
 * Wires each row's itemState to the hosting context.
 */
class LanguageViewHolder(binding: ImageRowBinding) :
    ItemViewHolder<ImageRowBinding, LanguageItem>(binding) {
    init {
        // The context must implement LanguageListener, otherwise creating the holder throws.
        binding.itemState = itemView.context as LanguageListener
    }
}
