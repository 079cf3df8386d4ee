package app.di

import accountpolicy.AccountPolicyFragment
import org.koin.core.definition.Definition

/**
 * Takes no dependencies; a new fragment on every call.
 */
val themeFragmentDefinition: Definition<AccountPolicyFragment> = {
    AccountPolicyFragment()
}
