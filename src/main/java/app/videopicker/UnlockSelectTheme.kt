/*
 * Stores a video theme as unlocked unless a row with its video URL already exists, then reports
 * the result by toast on the main thread.
 */
package app.videopicker

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.picker.theme.video.VideoThemePickerActivity
import app.privarix.dao.ThemeDao
import app.privarix.dao.ThemeInfo
import app.core.withMainContext
import app.model.ButtonData
import model.CallModel
import org.koin.android.ext.android.inject

class UnlockSelectTheme(private val activity: VideoThemePickerActivity, private val theme: CallModel) {
    suspend operator fun invoke() {
        val themeDao: ThemeDao by activity.inject()
        val themes = themeDao.getThemeByKey(theme.url)
        // The video URL is the key, so a found row means nothing is inserted.
        if (themes != null) {
            withMainContext {
                if (activity.isActivityAlive()) {
                    activity.showToast(activity.getString(R.string.this_theme_has_been_unlocked))
                }
            }
        } else {
            val themeInfo = ThemeInfo(0).apply {
                backgroundType = 1
                imagePath = theme.image
                videoPath = theme.url
                // Button paths are set only when the model holds ButtonData; other button types
                // leave these fields at their defaults.
                if (theme.rejectButton is ButtonData) {
                    rejectButtonPath = (theme.rejectButton as ButtonData).dataUrl
                }

                if (theme.acceptButton is ButtonData) {
                    acceptButtonPath = (theme.acceptButton as ButtonData).dataUrl
                }

                avatarEnabled = true
            }
            themeDao.insertTheme(themeInfo)
            withMainContext {
                // The alive check keeps the toast and finish from touching an activity destroyed
                // during the insert.
                if (activity.isActivityAlive()) {
                    activity.showToast(activity.getString(R.string.theme_unlocked))
                    activity.finish()
                }
            }
        }

    }
}
