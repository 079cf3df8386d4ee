/*
 * Builds a UserViewModel from the UserInfoDao and PreferenceStore resolved in the calling scope.
 * If either has no binding there, Koin throws and nothing is built.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.privarix.dao.UserInfoDao
import account.data.UserViewModel
import network.PreferenceStore

val DualRepoViewModelFactory: (Scope, ParametersHolder) -> UserViewModel =
    { scope, _ ->
        UserViewModel(
            scope.get<UserInfoDao>(UserInfoDao::class, null, null) as UserInfoDao,
            scope.get<PreferenceStore>(PreferenceStore::class, null, null) as PreferenceStore
        )
    }
