package app.di

import service.ScopedService

/**
 * Stateless construction; the single shared instance comes from the scoped registration, not from
 * here.
 */
val ScopedServiceFactory: (ln.i_2, `in`.a_2) -> ScopedService =
    { _, _ -> ScopedService() }
