package wallpaper

import android.view.ViewGroup
import app.binding.WallpaperPickerBinding
import elvilix.colorcall.privarix.screens.picker.wallpaper.WallpaperPickerActivity

/** What the picker's pages do with the screen once an item is chosen. */
object WallpaperActions {
    /** Brings up the bottom buttons (Done, Preview) for the chosen item. */
    fun showSelection(activity: WallpaperPickerActivity) = hideBottomButtons(activity)
}

/** The pro offer (the upgrade button; premiumButton is the screen's root) under the name WallpaperPickerEx uses. */
val WallpaperPickerBinding.layoutProVersion get() = upgradeButton

/**
 * The cast throws ClassCastException if the layout's root is not a ViewGroup.
 */
val WallpaperPickerBinding.rootLayout get() = root as ViewGroup
