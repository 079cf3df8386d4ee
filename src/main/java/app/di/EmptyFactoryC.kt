/*
 * Returns a new ThemeListAdapter on each call without reading the scope or the parameters.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import personalize.ThemeListAdapter

object EmptyFactoryC : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return ThemeListAdapter()
    }

}
