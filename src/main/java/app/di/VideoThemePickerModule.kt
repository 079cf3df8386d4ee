/*
 * Wraps videoThemePickerModuleDefinition in a Koin module; nothing resolves until it is loaded.
 */
package app.di

import org.koin.dsl.module

val videoThemePickerModule = module(moduleDeclaration = videoThemePickerModuleDefinition)
