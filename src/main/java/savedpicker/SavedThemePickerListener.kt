package savedpicker

import app.privarix.dao.ThemeInfo

/**
 * The saved-theme picker screen as its list rows see it: a row hands its theme over when tapped.
 */
interface SavedThemePickerListener {
    fun onThemeSelected(themeInfo: ThemeInfo)
}
