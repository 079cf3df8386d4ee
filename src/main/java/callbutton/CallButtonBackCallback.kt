package callbutton

import androidx.activity.OnBackPressedCallback
import elvilix.colorcall.privarix.screens.picker.button.call.CalmeNexActivity

/** Back on the call-button picker closes it without a result. */
class CallButtonBackCallback(private val activity: CalmeNexActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Finishing without setting a result leaves the caller with the canceled result.
        activity.finish()
    }
}
