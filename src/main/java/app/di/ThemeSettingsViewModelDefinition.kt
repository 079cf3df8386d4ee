package app.di

import org.koin.core.definition.Definition
import account.data.UserViewModel

/**
 * Same construction as the daily mission definition; both arguments are resolved by type from the
 * calling scope.
 */
val themeSettingsViewModelDefinition: Definition<UserViewModel> = {
    UserViewModel(get(), get())
}

/** The same definition as an object, as the account module names it. */
object ThemeSettingsViewModelDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> UserViewModel by themeSettingsViewModelDefinition
