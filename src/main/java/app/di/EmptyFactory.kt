/*
 * Returns a new PersonalizeContactAdapter on each call, reading neither the scope nor any passed
 * parameters.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.personalize.PersonalizeContactAdapter

object EmptyFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return PersonalizeContactAdapter()
    }

}
