/*
 * Koin factory that returns a new ThemePremiumAdapter on each call, with no dependencies taken
 * from the scope.
 */
package app.di

import app.premium.adapter.ThemePremiumAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaywallFactory : Function2<Scope, ParametersHolder, ThemePremiumAdapter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ThemePremiumAdapter {
        return ThemePremiumAdapter()
    }
}
