package app.di

import account.data.ThemeViewModel
import app.privarix.dao.ContactDao
import app.privarix.dao.EffectDao
import app.privarix.dao.ThemeDao
import app.privarix.dao.UserInfoDao
import ln.i_2
import `in`.a_2

/**
 * ThemeViewModel takes four DAOs in the order user info, theme, contact, effect; all come from the
 * scope.
 */
object RingtoneViewModelDef : Function2<i_2, a_2, ThemeViewModel> {
    override operator fun invoke(scope: i_2, parameters: a_2): ThemeViewModel {
        return ThemeViewModel(scope.a(null, UserInfoDao::class, null), scope.a(null, ThemeDao::class, null), scope.a(null, ContactDao::class, null), scope.a(null, EffectDao::class, null))
    }
}
