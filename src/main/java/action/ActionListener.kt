package action

import app.model.AnimationItem

/** A click on an animation row (ActionTextBinding) with the row's item. */
interface ActionListener {
    /**
     * item may be null, for example when a row has no item bound yet.
     */
    fun onActionClick(item: AnimationItem?)
}
