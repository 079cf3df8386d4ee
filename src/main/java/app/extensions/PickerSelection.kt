package app.extensions

import elvilix.colorcall.privarix.screens.picker.wallpaper.WallpaperPickerActivity
import wallpaper.WallpaperActions

/** A video chosen on the picker's video page: shows the Done / Preview buttons, as a photo does. */
fun WallpaperPickerActivity.requestDialogPermission() = WallpaperActions.showSelection(this)
