/*
 * Koin definition function that creates a new ApiFactory per call and returns its createTokenApi
 * result, typed as Any.
 */
package app.di

import network.ApiFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, p: ParametersHolder) = ApiFactory()
        .createTokenApi()
}
