/*
 * Defines the VideoThemePickerActivity scope with two factories, so each lookup builds a new
 * instance.
 */
package app.di

import elvilix.colorcall.privarix.screens.picker.theme.video.VideoThemePickerActivity
import org.koin.dsl.ModuleDeclaration
import video.adapter.VideoAdapter

val videoThemePickerModuleDefinition: ModuleDeclaration = {
    scope<VideoThemePickerActivity> {
        factory { VideoAdapter() }
        // Each lookup also creates a new ApiFactory.
        factory(definition = themeDefaultsDefinition)
    }
}
