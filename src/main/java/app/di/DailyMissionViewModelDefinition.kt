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

/** The same definition as an object, as the ranking module names it. */
object DailyMissionViewModelDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> account.data.UserViewModel by dailyMissionViewModelDefinition
