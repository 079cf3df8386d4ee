package app.start

import androidx.activity.OnBackPressedCallback

/** The start screen's back handler: back does nothing while the splash is loading. */
class ActivityResultListener : OnBackPressedCallback(true) {
    /**
     * Enabled at construction, so back is swallowed for as long as this callback stays registered.
     */
    override fun handleOnBackPressed() {}
}
