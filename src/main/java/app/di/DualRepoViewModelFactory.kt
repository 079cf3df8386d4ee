package app.di

import app.privarix.dao.UserInfoDao
import account.data.UserViewModel
import network.PreferenceStore

/**
 * Both dependencies come from the scope; a missing PreferenceStore fails construction even when
 * UserInfoDao is present.
 */
val DualRepoViewModelFactory: (ln.i_2, `in`.a_2) -> UserViewModel =
    { scope, _ ->
        UserViewModel(
            scope.a(null, UserInfoDao::class, null) as UserInfoDao,
            scope.a(null, PreferenceStore::class, null) as PreferenceStore
        )
    }
