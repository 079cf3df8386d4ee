/*
 * Koin definition that returns a new RingtoneController; the scope and parameters go unused.
 */
package app.di

import loading.RingtoneController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val RingtoneScopeDef = { _: Scope, _: ParametersHolder ->
    RingtoneController()
}
