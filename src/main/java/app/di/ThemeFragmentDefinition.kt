package app.di

import accountpolicy.AccountPolicyFragment
import org.koin.core.definition.Definition

/**
 * Takes no dependencies; a new fragment on every call.
 */
val themeFragmentDefinition: Definition<AccountPolicyFragment> = {
    AccountPolicyFragment()
}

/** The same definition as an object, as the account module names it. */
object ThemeFragmentDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> AccountPolicyFragment by themeFragmentDefinition
