/*
 * Builds a ThemeViewModel from four DAOs resolved in the calling scope, passed in the order user
 * info, theme, contact, effect. If any of them lacks a binding visible from that scope, Koin
 * throws.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.privarix.dao.ContactDao
import app.privarix.dao.EffectDao
import app.privarix.dao.ThemeDao
import app.privarix.dao.UserInfoDao
import account.data.ThemeViewModel

val PersonalizeViewModelFactory: (Scope, ParametersHolder) -> ThemeViewModel =
    { scope, _ ->
        ThemeViewModel(
            scope.get<UserInfoDao>(UserInfoDao::class, null, null) as UserInfoDao,
            scope.get<ThemeDao>(ThemeDao::class, null, null) as ThemeDao,
            scope.get<ContactDao>(ContactDao::class, null, null) as ContactDao,
            scope.get<EffectDao>(EffectDao::class, null, null) as EffectDao
        )
    }
