/*
 * Builds a ThemeViewModel from four DAOs resolved from the scope, each of which the AppDatabase
 * providers obtain from one AppDatabase instance.
 */
package app.di

import app.privarix.dao.ContactDao
import app.privarix.dao.EffectDao
import app.privarix.dao.ThemeDao
import app.privarix.dao.UserInfoDao
import account.data.ThemeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelGroupFactory : Function2<Scope, ParametersHolder, ThemeViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ThemeViewModel {
        // Lookups run top to bottom in constructor order: UserInfoDao, ThemeDao, ContactDao,
        // EffectDao; the first missing one throws and stops construction.
        return ThemeViewModel(
            scope.get<UserInfoDao>(UserInfoDao::class, null, null) as UserInfoDao,
            scope.get<ThemeDao>(ThemeDao::class, null, null) as ThemeDao,
            scope.get<ContactDao>(ContactDao::class, null, null) as ContactDao,
            scope.get<EffectDao>(EffectDao::class, null, null) as EffectDao,
        )
    }
}
