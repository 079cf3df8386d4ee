/*
 * Builds a HistoryViewModel around the CallHistoryDao resolved from the scope; Koin throws if no
 * such DAO is registered.
 */
package app.di

import app.privarix.dao.CallHistoryDao
import history.HistoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val WallpaperViewModelDef = { scope: Scope, _: ParametersHolder ->
    HistoryViewModel(callHistoryQuery = scope.get<CallHistoryDao>())
}
