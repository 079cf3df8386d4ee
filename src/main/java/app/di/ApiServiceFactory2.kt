package app.di

import network.ApiFactory
import network.ApiService

/**
 * The ApiFactory lookup result is discarded, so it only checks that ApiFactory is bound; the
 * service is built from a static Retrofit call.
 */
val ApiServiceFactory: (ln.i_2, `in`.a_2) -> ApiService =
    { scope, _ ->
        scope.a(null, ApiFactory::class, null) as ApiFactory
        ApiFactory.buildRetrofit().create(ApiService::class.java)
    }
