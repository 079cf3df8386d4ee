package app.utils

import android.content.Context
import app.privarix.dao.ThemeInfo

/** The theme the customize screen starts from: ThemeInfo's own defaults (its buttons are set by the screen). */
object ThemeUtils {
    /**
     * Returns a new ThemeInfo on each call, so one caller's changes never reach another.
     */
    @JvmStatic
    fun getDefaultThemeInfo(): ThemeInfo = ThemeInfo()

    /** Whether the app's ringtone folder holds any ringtone. */
    @JvmStatic
    fun checkRingtoneAvailable(context: Context): Boolean = getRingtoneDir(context).listFiles()?.isNotEmpty() == true
}
