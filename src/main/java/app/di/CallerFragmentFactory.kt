/*
 * Koin factory that returns a new ThemesPage, imported under the alias CallerFragment, on each
 * call without reading the scope.
 */
package app.di

import themes.ThemesPage as CallerFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CallerFragmentFactory : Function2<Scope, ParametersHolder, CallerFragment> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CallerFragment {
        return CallerFragment()
    }
}
