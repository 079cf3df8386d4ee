package app.ui.animpicker

import action.ActionListener
import app.binding.ActionTextBindingBase
import app.model.AnimationItem

// ActionTextBindingBase's variables under the names the animation rows use.
var ActionTextBindingBase.listener: ActionListener?
    get() = actionListener
    set(value) = setActionListener(value)
/**
 * Writes go through setItem and setActionListener; reads come from the fields.
 */
var ActionTextBindingBase.model: AnimationItem?
    get() = item
    set(value) = setItem(value)
