package app.di

import org.koin.core.definition.Definition
import account.data.RewardViewModel

/**
 * The single argument is resolved by type from the calling scope.
 */
val callThemeViewModelDefinition: Definition<RewardViewModel> = {
    RewardViewModel(get())
}
