/*
 * Koin factory that returns what ApiFactory().createTokenApi() builds, typed only as Any, making a
 * new ApiFactory per call.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import network.ApiFactory

object ThemeRepositoryFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return ApiFactory().createTokenApi()
    }
}
