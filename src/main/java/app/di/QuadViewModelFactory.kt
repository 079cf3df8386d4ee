/*
 * Resolves UserInfoDao, ThemeDao, ContactDao and EffectDao in that order and passes them
 * positionally to ThemeViewModel. The result type is declared as ThemeViewModel rather than Any?.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import account.data.ThemeViewModel
import app.privarix.dao.ContactDao
import app.privarix.dao.EffectDao
import app.privarix.dao.ThemeDao
import app.privarix.dao.UserInfoDao

object QuadViewModelFactory : Function2<Scope, ParametersHolder, ThemeViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ThemeViewModel {
        return ThemeViewModel(
            p1.get<UserInfoDao>(UserInfoDao::class, null, null),
            p1.get<ThemeDao>(ThemeDao::class, null, null),
            p1.get<ContactDao>(ContactDao::class, null, null),

            p1.get<EffectDao>(EffectDao::class, null, null)
        )
    }

}
