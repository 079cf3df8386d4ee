package savedpicker

import app.privarix.dao.ThemeInfo
import saved.SavedPickerViewModel

/**
 * The saved-theme picker screen as its list rows see it: a row hands its theme over when tapped.
 */
interface SavedThemePickerListener : SavedPickerViewModel {
    /**
     * A row passes its own ThemeInfo. Confirming the choice is onDoneClicked.
     */
    fun onThemeSelected(themeInfo: ThemeInfo)
}
