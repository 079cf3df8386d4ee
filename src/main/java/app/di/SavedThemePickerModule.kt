/*
 * Wraps SavedThemePickerModuleDefinition as a Koin module that is not created at start.
 */
package app.di

import org.koin.dsl.module

object SavedThemePickerModule {
    val savedThemePickerModule = module(false, SavedThemePickerModuleDefinition)
}
