/*
 * Builds a ThemeEditorViewModel from UserInfoDao and ThemeDao, both resolved from the scope; each
 * DAO comes from the AppDatabase providers.
 */
package app.di

import app.privarix.dao.ThemeDao
import app.privarix.dao.UserInfoDao
import app.themeeditor.ThemeEditorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelFactoryLite : Function2<Scope, ParametersHolder, ThemeEditorViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ThemeEditorViewModel {
        // The arguments are resolved in order, UserInfoDao then ThemeDao, matching the
        // constructor's positions; a failed lookup throws.
        return ThemeEditorViewModel(
            scope.get<UserInfoDao>(UserInfoDao::class, null, null) as UserInfoDao,
            scope.get<ThemeDao>(ThemeDao::class, null, null) as ThemeDao,
        )
    }
}
