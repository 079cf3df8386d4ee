package app.di

import network.ApiFactory
import network.ApiService

/**
 * The service is built from the ApiFactory bound in the scope, so it fails where none is bound.
 */
val ApiServiceFactory: (ln.i_2, `in`.a_2) -> ApiService =
    { scope, _ ->
        (scope.a(null, ApiFactory::class, null) as ApiFactory).buildRetrofit().create(ApiService::class.java)
    }
