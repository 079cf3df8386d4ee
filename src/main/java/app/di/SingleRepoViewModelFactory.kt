package app.di

import app.privarix.dao.UserInfoDao
import app.main.UserNameViewModel

/**
 * Ignores definition parameters and needs only a UserInfoDao from the scope.
 */
val SingleRepoViewModelFactory: (ln.i_2, `in`.a_2) -> UserNameViewModel =
    { scope, _ -> UserNameViewModel(scope.a(null, UserInfoDao::class, null) as UserInfoDao) }
