package app.di

import org.koin.core.definition.Definition
import account.data.UserViewModel

/**
 * The two get() calls resolve by parameter type, so both dependencies must be declared in the
 * resolving scope.
 */
val dailyMissionViewModelDefinition: Definition<UserViewModel> = {
    UserViewModel(get(), get())
}
