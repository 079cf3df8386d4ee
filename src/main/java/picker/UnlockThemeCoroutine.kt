/*
 * Saves a picked photo as a theme record unless one already exists for its large2x URL, and then
 * tells the user. The lookup and the insert both go through the injected ThemeDao. Each outcome is
 * reported only while isAlive() holds, and the activity finishes after a new insert.
 */
package picker

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.picker.theme.image.ImageThemePickerActivity
import app.privarix.dao.ThemeDao
import app.privarix.dao.ThemeInfo
import app.core.withMainContext as update
import app.model.ButtonData
import org.koin.android.ext.android.inject
import photos.PhotoInfo

suspend fun ImageThemePickerActivity.unlockTheme(theme: PhotoInfo) {
    val themeDao: ThemeDao by inject()
    val themeDB = themeDao.getThemeByType(theme.large2x)
    if (themeDB != null) {
        // Already stored: only tell the user
        update {
            if (isAlive()) {
                showToast(getString(R.string.this_theme_has_been_unlocked))
            }
        }
    } else {
        val themeEntity = ThemeInfo(0)
        themeEntity.backgroundType = 0
        themeEntity.imagePath = theme.large2x
        themeEntity.videoPath = ""
        // Only ButtonData values are copied; any other tag or extra leaves that button path at the
        // ThemeInfo default.
        if (theme.tag != null && theme.tag is ButtonData) {
            themeEntity.rejectButtonPath = (theme.tag as ButtonData).dataUrl
        }
        if (theme.extra != null && theme.extra is ButtonData) {
            themeEntity.acceptButtonPath = (theme.extra as ButtonData).dataUrl
        }
        themeEntity.avatarEnabled = true
        themeDao.insertTheme(themeEntity)
        update {
            if (isAlive()) {
                showToast(getString(R.string.theme_unlocked))
                finish()
            }
        }
    }
}
