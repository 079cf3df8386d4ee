/*
 * Performs the same four DAO lookups and ThemeViewModel construction as QuadViewModelFactory, but
 * is typed Any?. Reordering the UserInfoDao, ThemeDao, ContactDao, EffectDao arguments would send
 * different objects to each position.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import account.data.ThemeViewModel
import app.privarix.dao.ContactDao
import app.privarix.dao.EffectDao
import app.privarix.dao.ThemeDao
import app.privarix.dao.UserInfoDao

object QuadViewModelFactoryB : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return ThemeViewModel(
            p1.get<UserInfoDao>(UserInfoDao::class, null, null),
            p1.get<ThemeDao>(ThemeDao::class, null, null),
            p1.get<ContactDao>(ContactDao::class, null, null),

            p1.get<EffectDao>(EffectDao::class, null, null)
        )
    }

}
