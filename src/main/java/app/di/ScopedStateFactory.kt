/*
 * Koin definition function that returns a new ThemeButtonAdapter on each call, using neither the
 * scope nor the parameters.
 */
package app.di

import app.editor.adapter.ThemeButtonAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ScopedStateFactory : Function2<Scope, ParametersHolder, ThemeButtonAdapter> {
    override fun invoke(scope: Scope, p: ParametersHolder) = ThemeButtonAdapter()
}
