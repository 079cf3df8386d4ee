package buttonanim

import androidx.activity.OnBackPressedCallback
import elvilix.colorcall.privarix.screens.picker.button.animation.ButtonAnimPickerActivity

/** Back on the animation picker closes it without a result. */
class ButtonAnimBackCallback(private val activity: ButtonAnimPickerActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Finishing without setting a result leaves the caller with the canceled result.
        activity.finish()
    }
}
