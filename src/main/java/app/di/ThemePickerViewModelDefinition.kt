/*
 * Builds a ThemeViewModel from four DAOs looked up in the scope; SavedThemePickerModuleDefinition
 * uses it for SavedThemePickerActivity, whose scope must reach all four.
 */
package app.di

import account.data.ThemeViewModel
import app.privarix.dao.ContactDao
import app.privarix.dao.EffectDao
import app.privarix.dao.ThemeDao
import app.privarix.dao.UserInfoDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ThemePickerViewModelDefinition = { scope: Scope, _: ParametersHolder ->
    ThemeViewModel(
        userInfoQuery = scope.get<UserInfoDao>(),
        themeInfoQuery = scope.get<ThemeDao>(),
        contactInfoQuery = scope.get<ContactDao>(),
        effectInfoQuery = scope.get<EffectDao>()
    )
}
