/*
 * Builds an app.callhistory CallHistoryViewModel from the CallHistoryDao resolved in the calling
 * scope. This is not the account.data class aliased in PersonalizeModule.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.callhistory.CallHistoryViewModel
import app.privarix.dao.CallHistoryDao

val ThemeViewModelFactory2: (Scope, ParametersHolder) -> CallHistoryViewModel =
    { scope, _ -> CallHistoryViewModel(scope.get<CallHistoryDao>(CallHistoryDao::class, null, null) as CallHistoryDao) }
