/*
 * Koin definition that builds a token API from a newly constructed ApiFactory; its inputs are
 * ignored.
 */
package app.di

import network.ApiFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ConfigScopeDefinition = { _: Scope, _: ParametersHolder ->
    ApiFactory().createTokenApi()
}
