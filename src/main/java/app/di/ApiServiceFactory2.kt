package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import network.ApiFactory
import network.ApiService

/**
 * The ApiFactory lookup result is discarded, so it only checks that ApiFactory is bound; the
 * service is built from a static Retrofit call.
 */
val ApiServiceFactory: (Scope, ParametersHolder) -> ApiService =
    { scope, _ ->
        scope.get<ApiFactory>(ApiFactory::class, null, null) as ApiFactory
        ApiFactory.buildRetrofit().create(ApiService::class.java)
    }
