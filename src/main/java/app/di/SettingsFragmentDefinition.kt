/*
 * Koin definition that returns a new EffectFragment; the scope and parameters go unused.
 */
package app.di

import app.effect2.EffectFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SettingsFragmentDef = { _: Scope, _: ParametersHolder ->
    EffectFragment()
}
