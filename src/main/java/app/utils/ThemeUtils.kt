package app.utils

import app.privarix.dao.ThemeInfo

/** The theme the customize screen starts from: ThemeInfo's own defaults (its buttons are set by the screen). */
object ThemeUtils {
    @JvmStatic
    fun getDefaultThemeInfo(): ThemeInfo = ThemeInfo()
}
