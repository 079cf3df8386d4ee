/*
 * Turns the copy-progress triples posted by the pick callbacks into picker UI. A progress code
 * moves the header bar and an error closes it with a message. Completion waits half a second, then
 * reports success and returns the copied path through finishWithResult.
 */
package wallpaper

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.picker.wallpaper.WallpaperPickerActivity
import app.core.runDelayed

class ApplyProgressHandler(
    private val activity: WallpaperPickerActivity
) : (Triple<Int, Int, String>) -> Unit {

    // first: 0 = progress update, 1 = finished, 2 = error
    override fun invoke(it: Triple<Int, Int, String>) {
        when (it.first) {
            0 -> activity.headerViewModel.setProgress(
                it.second
            )

            2 -> {
                activity.headerViewModel.dismiss()
                activity.showMessage(activity.getString(R.string.wallpaper_prepare_error))
            }

            1 -> {
                // Set before finishing so that finishWithResult writes true into the
                // intent_key_local_data extra.
                activity.isLoading = true
                runDelayed(activity, 500) {
                    activity.showMessage(activity.getString(R.string.apply_success))
                    activity.headerViewModel.dismiss()
                    activity.finishWithResult(it.third)
                }
            }
        }
    }
}
