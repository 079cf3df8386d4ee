/*
 * Koin factory that returns a new ContactAdapter on each call, with no dependencies taken from the
 * scope.
 */
package app.di

import contacts2.ContactAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ScopedPresetFactory : Function2<Scope, ParametersHolder, ContactAdapter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContactAdapter {
        return ContactAdapter()
    }
}
