package app.di

import app.privarix.dao.ContactDao
import app.privarix.dao.EffectDao
import app.privarix.dao.ThemeDao
import app.privarix.dao.UserInfoDao
import account.data.ThemeViewModel

/**
 * Each DAO is resolved from the calling scope in constructor order; a missing DAO binding fails
 * the whole construction.
 */
val PersonalizeViewModelFactory: (ln.i_2, `in`.a_2) -> ThemeViewModel =
    { scope, _ ->
        ThemeViewModel(
            scope.a(null, UserInfoDao::class, null) as UserInfoDao,
            scope.a(null, ThemeDao::class, null) as ThemeDao,
            scope.a(null, ContactDao::class, null) as ContactDao,
            scope.a(null, EffectDao::class, null) as EffectDao
        )
    }
