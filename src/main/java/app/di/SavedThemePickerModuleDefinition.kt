/*
 * Inside each SavedThemePickerActivity scope, ThemeViewModel comes through Koin's ViewModel
 * support, while SavedThemeAdapter is a plain factory that is new on every request.
 */
package app.di

import account.data.ThemeViewModel
import elvilix.colorcall.privarix.screens.picker.theme.saved.SavedThemePickerActivity
import app.theme.saved.SavedThemeAdapter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

// Koin bindings scoped to SavedThemePickerActivity.
internal val SavedThemePickerModuleDefinition: Module.() -> Unit = {
    scope<SavedThemePickerActivity> {
        // ThemePickerViewModelDefinition needs all four DAOs to be resolvable from this scope.
        viewModel<ThemeViewModel>(definition = ThemePickerViewModelDefinition)
        factory<SavedThemeAdapter>(definition = ThemeFactoryDef2)
    }
}
