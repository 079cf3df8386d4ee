package app.callbutton.picker

import app.binding.ThumbnailBinding
import app.calmenex.CalmeNexListener
import app.model.ButtonStyle
import app.ui.BindingViewHolder

class CallButtonViewHolder(binding: ThumbnailBinding) : BindingViewHolder<ThumbnailBinding, ButtonStyle>(binding) {

    init {
        // The hosting context must implement CalmeNexListener, or creating the holder
        // throws ClassCastException.
        binding.setViewModel(itemView.context as CalmeNexListener)
    }

}
