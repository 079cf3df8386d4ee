/*
 * Zero-argument function that finishes the given SavedThemePickerActivity when invoked.
 */
package ui.picker.saved

import elvilix.colorcall.privarix.screens.picker.theme.saved.SavedThemePickerActivity

class FinishActivityAction(
    val activity: SavedThemePickerActivity
):Function0<Unit>{
    override fun invoke() = activity.finish()
}
