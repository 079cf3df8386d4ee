/*
 * Builds a VideoViewModel around the scope's RingtoneProvider; Koin throws if the scope provides
 * none.
 */
package app.di

import account.data.VideoViewModel
import network.RingtoneProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val RingtonePickerViewModelDefinition = { scope: Scope, _: ParametersHolder ->
    VideoViewModel(provider = scope.get<RingtoneProvider>())
}
