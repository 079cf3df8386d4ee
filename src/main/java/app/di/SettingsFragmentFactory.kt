/*
 * Koin factory that builds a fresh PersonalizeFragment on each call; neither the scope nor the
 * parameters are read.
 */
package app.di

import app.personalize.contacts.PersonalizeFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsFragmentFactory : Function2<Scope, ParametersHolder, PersonalizeFragment> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PersonalizeFragment {
        return PersonalizeFragment()
    }
}
