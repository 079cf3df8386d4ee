package ui.ringtone

import app.binding.AbstractThemeBinding
import app.model.RingtoneItem
import app.ringtone.PickerListener

// The row binding's bound fields under the names the ringtone list sets.
var AbstractThemeBinding.listener: PickerListener?
    get() = mListener
    set(value) = setListener(value)
/**
 * Both properties read the bound field and write through the generated setter, not the field
 * itself.
 */
var AbstractThemeBinding.model: RingtoneItem?
    get() = mModel
    set(value) = setModel(value)
