/*
 * Koin definition that builds a new WallpaperPickerViewModel, which is imported here as
 * VideoThemeSource.
 */
package app.di

import org.koin.core.definition.Definition
import wallpaper.WallpaperPickerViewModel as VideoThemeSource

val videoThemeViewModelDefinition: Definition<VideoThemeSource> = {
    VideoThemeSource()
}
