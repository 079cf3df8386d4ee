/*
 * Returns a fresh CustomizeEffectFragment on each call; it is built with no arguments, so the
 * scope and parameters go unused.
 */
package app.di

import app.customize.effect.CustomizeEffectFragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object FragmentFactoryDef : Function2<Scope, ParametersHolder, CustomizeEffectFragment> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): CustomizeEffectFragment {
        return CustomizeEffectFragment()
    }
}
