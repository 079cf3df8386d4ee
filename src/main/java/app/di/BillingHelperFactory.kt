/*
 * Ignores its scope and parameters and returns a fresh ThemePremiumAdapter; BillingModule
 * registers it as a per-call factory.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.premium.adapter.ThemePremiumAdapter

object BillingHelperFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return ThemePremiumAdapter()
    }

}
