package buttonanim

import app.core.loadImage
import app.core.zoomIn
import app.model.ButtonData
import elvilix.colorcall.privarix.screens.picker.button.animation.ButtonAnimPickerActivity

/**
 * After the reject preview button's zoom-out: it takes the theme's reject button (the path the picker was opened
 * with), loaded at the given size, and zooms back in, as the editor's preview buttons do.
 */
class RejectZoomOutAction(private val activity: ButtonAnimPickerActivity, private val size: Int) : () -> Unit {
    override fun invoke() {
        val path = activity.intent.getStringExtra("intent_key_button_reject_path") ?: ""
        activity.binding.rejectButton.loadImage(ButtonData(path), size)
        zoomIn(activity.binding.rejectButton)
    }
}

/** After the accept preview button's zoom-out: the theme's accept button, as for the reject one. */
class AcceptZoomOutAction(private val activity: ButtonAnimPickerActivity, private val size: Int) : () -> Unit {
    override fun invoke() {
        val path = activity.intent.getStringExtra("intent_key_button_accept_path") ?: ""
        activity.binding.acceptButton.loadImage(ButtonData(path), size)
        zoomIn(activity.binding.acceptButton)
    }
}
