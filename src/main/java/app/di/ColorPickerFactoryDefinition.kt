/*
 * Koin definition that ignores its scope and parameters and returns a new ThemeListAdapter.
 */
package app.di

import app.themes.ui.ThemeListAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ColorPickerFactoryDef = { _: Scope, _: ParametersHolder ->
    ThemeListAdapter()
}
