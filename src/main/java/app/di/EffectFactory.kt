/*
 * Koin definition function that ignores the scope and parameters and returns a new
 * PhotoThemeAdapter on each call.
 */
package app.di

import app.theme.photo.PhotoThemeAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EffectFactory : Function2<Scope, ParametersHolder, PhotoThemeAdapter> {
    override fun invoke(scope: Scope, p: ParametersHolder) = PhotoThemeAdapter()
}
