/*
 * Builds a ThemeViewModel from the user info, theme, contact and effect DAOs, resolved from the
 * scope in that order; the first missing DAO makes Koin throw.
 */
package app.di

import account.data.ThemeViewModel
import app.privarix.dao.ContactDao
import app.privarix.dao.EffectDao
import app.privarix.dao.ThemeDao
import app.privarix.dao.UserInfoDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val HomeViewModelDef = { scope: Scope, _: ParametersHolder ->
    ThemeViewModel(
        userInfoQuery = scope.get<UserInfoDao>(),
        themeInfoQuery = scope.get<ThemeDao>(),
        contactInfoQuery = scope.get<ContactDao>(),
        effectInfoQuery = scope.get<EffectDao>()
    )
}
