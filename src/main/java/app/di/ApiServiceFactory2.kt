package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import network.ApiFactory
import network.ApiService

/**
 * The service is built from the ApiFactory bound in the scope, so it fails where none is bound.
 */
val ApiServiceFactory: (Scope, ParametersHolder) -> ApiService =
    { scope, _ ->
        (scope.get<ApiFactory>(ApiFactory::class, null, null) as ApiFactory).buildRetrofit().create(ApiService::class.java)
    }
