/*
 * Koin definition function: each call constructs a new EffectPreferences around the unqualified
 * Context resolved from the calling scope.
 */
package app.di

import android.content.Context
import app.prefs.EffectPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContextWrapperDefinition : Function2<Scope, ParametersHolder, EffectPreferences> {
    override fun invoke(scope: Scope, p: ParametersHolder) = EffectPreferences(scope.get<Context>(Context::class, null, null))
}
