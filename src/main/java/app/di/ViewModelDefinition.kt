package app.di

import app.privarix.dao.ThemeDao
import app.customize.theme.CustomizeThemeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition function that builds a new CustomizeThemeViewModel each call, passing it the
 * unqualified ThemeDao resolved from the calling scope.
 */
class ViewModelDefinition : Function2<Scope, ParametersHolder, CustomizeThemeViewModel> {
    override fun invoke(scope: Scope, p: ParametersHolder) =
        CustomizeThemeViewModel(scope.get<ThemeDao>(ThemeDao::class, null, null))
}
