/*
 * Koin definition that ignores its scope and parameters and returns a new HistoryAdapter.
 */
package app.di

import app.history.HistoryAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val CallScopeDef = { _: Scope, _: ParametersHolder ->
    HistoryAdapter()
}
