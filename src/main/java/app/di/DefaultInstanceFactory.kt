/*
 * Creates a throwaway ApiFactory on every call and returns what its createConfigApi produces,
 * ignoring scope and parameters.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import network.ApiFactory

object DefaultInstanceFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return ApiFactory().createConfigApi()
    }

}
