package themelist

import app.privarix.dao.ThemeInfo

/** What the main screen does when a saved theme is to be edited or a new one customised. */
interface CallHandler {
    /**
     * Editing takes the saved theme. A new theme starts from openCustomizeTheme with nothing
     * passed.
     */
    fun openThemeEditor(themeInfo: ThemeInfo)
    fun openCustomizeTheme()
}
