package app.di

import callhistory.CallHistoryViewModel
import app.privarix.dao.CallHistoryDao

/**
 * Needs a CallHistoryDao binding in the resolving scope.
 */
val ThemeViewModelFactory2: (ln.i_2, `in`.a_2) -> CallHistoryViewModel =
    { scope, _ -> CallHistoryViewModel(scope.a(null, CallHistoryDao::class, null) as CallHistoryDao) }
