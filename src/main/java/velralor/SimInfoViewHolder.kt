/*
 * Wraps a SIM card row binding and sets its settings variable to the hosting context, which must
 * implement DialogSelectSimListener or construction throws ClassCastException.
 */
package velralor

import app.ui.BindingViewHolder
import app.binding.SimCardItemBinding
import dialogs.DialogSelectSimListener
import app.model.SimInfo

internal class SimInfoViewHolder(binding: SimCardItemBinding) : BindingViewHolder<SimCardItemBinding, SimInfo>(binding) {

    init {
        binding.settings = itemView.context as DialogSelectSimListener
    }
}
