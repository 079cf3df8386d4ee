package app.videopicker

import elvilix.colorcall.privarix.screens.picker.theme.video.VideoThemePickerActivity

/** The picker's list and binding under the names its helpers read. */
val VideoThemePickerActivity.flow get() = pagedThemes
/**
 * Plain accessors over the activity's members, for helpers outside the class.
 */
fun VideoThemePickerActivity.getThemeAdapter() = themeAdapter
fun VideoThemePickerActivity.getBinding() = binding
fun VideoThemePickerActivity.isActivityAlive() = isAlive()
