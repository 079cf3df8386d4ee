/*
 * Creates a new ScopedService with no dependencies; the scope and parameters are unused.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import service.ScopedService

val ScopedServiceFactory: (Scope, ParametersHolder) -> ScopedService =
    { _, _ -> ScopedService() }
