/*
 * Koin definition that returns a new ConsentManager; the scope and parameters go unused.
 */
package app.di

import consent.ConsentManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val PlatformSingletonDef = { _: Scope, _: ParametersHolder ->
    ConsentManager()
}
