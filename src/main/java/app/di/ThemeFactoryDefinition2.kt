/*
 * Returns a new SavedThemeAdapter on each call; SavedThemePickerModuleDefinition binds it as a
 * factory.
 */
package app.di

import app.theme.saved.SavedThemeAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ThemeFactoryDef2 = { _: Scope, _: ParametersHolder ->
    SavedThemeAdapter()
}
