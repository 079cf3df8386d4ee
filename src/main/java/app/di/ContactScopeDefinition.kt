/*
 * Koin definition that builds a config API from a newly constructed ApiFactory; its inputs are
 * ignored.
 */
package app.di

import network.ApiFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ContactScopeDef = { _: Scope, _: ParametersHolder ->
    ApiFactory().createConfigApi()
}
