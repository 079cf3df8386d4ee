package app.di

import org.koin.core.definition.Definition
import account.data.RewardViewModel

/**
 * The single argument is resolved by type from the calling scope.
 */
val callThemeViewModelDefinition: Definition<RewardViewModel> = {
    RewardViewModel(get())
}

/** The same definition as an object, as the ranking module names it. */
object CallThemeViewModelDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> account.data.RewardViewModel by callThemeViewModelDefinition
