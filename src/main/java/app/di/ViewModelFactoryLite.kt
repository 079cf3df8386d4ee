package app.di

import app.privarix.dao.ThemeDao
import app.privarix.dao.UserInfoDao
import app.themeeditor.ThemeEditorViewModel
import `in`.a_2
import ln.i_2

/**
 * Resolves UserInfoDao before ThemeDao, matching the order of the constructor parameters.
 */
object ViewModelFactoryLite : Function2<i_2, a_2, ThemeEditorViewModel> {
    override fun invoke(scope: i_2, parameters: a_2): ThemeEditorViewModel {
        return ThemeEditorViewModel(
            scope.a(null, UserInfoDao::class, null) as UserInfoDao,
            scope.a(null, ThemeDao::class, null) as ThemeDao,
        )
    }
}
