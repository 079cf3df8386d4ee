/*
 * View holder for a ringtone row that attaches the picker listener to its binding once, when the
 * holder is created.
 */
package ui.ringtone

import app.base.BaseViewHolder
import app.binding.AbstractThemeBinding
import app.model.RingtoneItem
import app.ringtone.PickerListener

class RingtoneViewHolder(
    listener: PickerListener, binding: AbstractThemeBinding
) : BaseViewHolder<AbstractThemeBinding, RingtoneItem>(binding) {
    init {
        binding.listener = listener
    }
}
