/*
 * Builds a ColorPickerViewModel around the PhotoApi that the calling scope resolves; Koin throws
 * if that scope provides none.
 */
package app.di

import account.data.ColorPickerViewModel
import network.PhotoApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val IxteNexViewModelDefinition = { scope: Scope, _: ParametersHolder ->
    ColorPickerViewModel(photo = scope.get<PhotoApi>())
}
