/*
 * Koin definition function returning a new app.themes ThemeListAdapter each call. It is not the
 * app.themes.ui adapter registered for the customize-effect scope.
 */
package app.di

import app.themes.ThemeListAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ScopedRepositoryFactory : Function2<Scope, ParametersHolder, ThemeListAdapter> {
    override fun invoke(scope: Scope, p: ParametersHolder) = ThemeListAdapter()
}
