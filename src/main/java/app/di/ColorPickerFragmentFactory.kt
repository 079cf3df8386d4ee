/*
 * Koin factory that builds a fresh ContactsFragment on each call; neither the scope nor the
 * parameters are read.
 */
package app.di

import contacts.ContactsFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ColorPickerFragmentFactory : Function2<Scope, ParametersHolder, ContactsFragment> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContactsFragment {
        return ContactsFragment()
    }
}
