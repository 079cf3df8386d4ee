package saved

import androidx.activity.ComponentActivity

/**
 * What the saved-theme picker's bar calls (ThemesBinding): the back arrow, and the title, which is
 * the screen's Done button.
 */
interface SavedPickerViewModel {
    fun onDoneClicked()

    fun onTitleClick() = onDoneClicked()

    /**
     * The implementer must be a ComponentActivity, or this cast throws. Back then follows the
     * activity's dispatcher.
     */
    fun onBackClick() = (this as ComponentActivity).onBackPressedDispatcher.onBackPressed()
}
