package app.di

import app.privarix.dao.ContactDao
import app.privarix.dao.EffectDao
import app.privarix.dao.ThemeDao
import app.privarix.dao.UserInfoDao
import account.data.ThemeViewModel
import `in`.a_2
import ln.i_2

/**
 * Needs four DAOs, resolved in constructor order. If any of them is unregistered, construction
 * fails before the view model exists.
 */
object ViewModelGroupFactory : Function2<i_2, a_2, ThemeViewModel> {
    override fun invoke(scope: i_2, parameters: a_2): ThemeViewModel {
        return ThemeViewModel(
            scope.a(null, UserInfoDao::class, null) as UserInfoDao,
            scope.a(null, ThemeDao::class, null) as ThemeDao,
            scope.a(null, ContactDao::class, null) as ContactDao,
            scope.a(null, EffectDao::class, null) as EffectDao,
        )
    }
}
