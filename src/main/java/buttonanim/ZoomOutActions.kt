package buttonanim

import androidx.appcompat.widget.AppCompatImageView
import app.core.loadImage
import app.core.zoomIn
import app.model.ButtonData
import elvilix.colorcall.privarix.screens.picker.button.animation.ButtonAnimPickerActivity

/**
 * After the reject preview button's zoom-out: it takes the theme's reject button (the path the picker was opened
 * with), loaded at the given size, and zooms back in, as the editor's preview buttons do.
 */
class RejectZoomOutAction(private val activity: ButtonAnimPickerActivity, private val size: Int) : () -> Unit {
    /**
     * Both buttons take their path from the launching intent and use the size the action was built
     * with.
     */
    override fun invoke() = activity.binding.rejectButton.showButton(activity, "intent_key_button_reject_path", size)
}

/** After the accept preview button's zoom-out: the theme's accept button, as for the reject one. */
class AcceptZoomOutAction(private val activity: ButtonAnimPickerActivity, private val size: Int) : () -> Unit {
    override fun invoke() = activity.binding.acceptButton.showButton(activity, "intent_key_button_accept_path", size)
}

/** Loads the button image whose path is the picker's [pathKey] extra at [size], then zooms the button back in. */
private fun AppCompatImageView.showButton(activity: ButtonAnimPickerActivity, pathKey: String, size: Int) {
    // A missing extra becomes an empty path instead of null.
    loadImage(ButtonData(activity.intent.getStringExtra(pathKey) ?: ""), size)
    // The zoom-in starts once the load has been called on this button.
    zoomIn(this)
}
