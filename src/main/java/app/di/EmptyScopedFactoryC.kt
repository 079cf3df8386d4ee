/*
 * Returns a new ApiFactory itself per call, ignoring both the scope and the parameters.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import network.ApiFactory

object EmptyScopedFactoryC : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return ApiFactory()
    }

}
