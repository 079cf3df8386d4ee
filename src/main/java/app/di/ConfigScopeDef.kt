package app.di

import org.koin.core.scope.Scope
import network.ApiFactory
import org.koin.core.parameter.ParametersHolder

/**
 * Declared as Any, so callers that need the concrete API type must cast the result.
 */
object ConfigScopeDef : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // A new ApiFactory is built on every call and gives the data API.
        return ApiFactory().createDataApi()
    }
}
