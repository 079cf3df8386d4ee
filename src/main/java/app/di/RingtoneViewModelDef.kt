/*
 * Constructs a ThemeViewModel from four DAOs resolved from the calling scope in argument order:
 * UserInfoDao, ThemeDao, ContactDao, then EffectDao. If any one is missing, an exception is thrown
 * before the view model is built, and the parameters are never read.
 */
package app.di

import account.data.ThemeViewModel
import app.privarix.dao.ContactDao
import app.privarix.dao.EffectDao
import app.privarix.dao.ThemeDao
import app.privarix.dao.UserInfoDao
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object RingtoneViewModelDef : Function2<Scope, ParametersHolder, ThemeViewModel> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ThemeViewModel {
        return ThemeViewModel(scope.get<UserInfoDao>(UserInfoDao::class, null, null), scope.get<ThemeDao>(ThemeDao::class, null, null), scope.get<ContactDao>(ContactDao::class, null, null), scope.get<EffectDao>(EffectDao::class, null, null))
    }
}
