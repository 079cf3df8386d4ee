/*
 * Builds a new ButtonAnimPickerViewModel with no dependencies and ignores both the scope and any
 * lookup parameters.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import buttonanim.ButtonAnimPickerViewModel

val ButtonAnimPickerViewModelFactory: (Scope, ParametersHolder) -> ButtonAnimPickerViewModel =
    { scope, _ -> ButtonAnimPickerViewModel() }
