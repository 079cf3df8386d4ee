package buttonanim

import elvilix.colorcall.privarix.screens.picker.button.animation.ButtonAnimPickerActivity

/** After the reject preview button's zoom-out: it comes back at the given size. */
class RejectZoomOutAction(private val activity: ButtonAnimPickerActivity, private val size: Int) : () -> Unit {
    override fun invoke() {
        activity.binding.rejectButton.layoutParams.width = size
        activity.binding.rejectButton.layoutParams.height = size
        activity.binding.rejectButton.requestLayout()
    }
}

/** After the accept preview button's zoom-out: it comes back at the given size. */
class AcceptZoomOutAction(private val activity: ButtonAnimPickerActivity, private val size: Int) : () -> Unit {
    override fun invoke() {
        activity.binding.acceptButton.layoutParams.width = size
        activity.binding.acceptButton.layoutParams.height = size
        activity.binding.acceptButton.requestLayout()
    }
}
