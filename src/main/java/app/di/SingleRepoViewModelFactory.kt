/*
 * Builds a UserNameViewModel around the UserInfoDao resolved from the calling scope, resolving it
 * again on each call.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.privarix.dao.UserInfoDao
import app.main.UserNameViewModel

val SingleRepoViewModelFactory: (Scope, ParametersHolder) -> UserNameViewModel =
    { scope, _ -> UserNameViewModel(scope.get<UserInfoDao>(UserInfoDao::class, null, null) as UserInfoDao) }
