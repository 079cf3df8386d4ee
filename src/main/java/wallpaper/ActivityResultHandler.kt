/*
 * Handles a returned activity result for the wallpaper picker and ignores anything that is not
 * RESULT_OK. On RESULT_OK it refreshes the pro-version banners and then refreshes the settings and
 * wallpaper repositories, each only when its own check passes.
 */
package wallpaper

import elvilix.colorcall.privarix.screens.picker.wallpaper.WallpaperPickerActivity
import android.app.Activity
import app.util.AppUtils
import app.helpers.ContentHelper
import z4.a_2

class ActivityResultHandler(
    private val activity: WallpaperPickerActivity
) : (a_2) -> Unit {

    override fun invoke(result: a_2) {
        if (result.G == Activity.RESULT_OK) {
            activity.updateProVersionVisibility()
            if (activity.settingsRepository.value.X())
                AppUtils.updateWallpaperPicker(activity.settingsRepository.value)
            if (activity.wallpaperRepository.value.X())
                ContentHelper.setupWallpaperPicker(activity.wallpaperRepository.value)
        }
    }
}
