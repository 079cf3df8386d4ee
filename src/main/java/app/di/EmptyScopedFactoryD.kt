/*
 * Returns a new RingtoneStore per call, typed as RingtoneStore instead of Any?, and reads neither
 * argument.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import selnevel.RingtoneStore

object EmptyScopedFactoryD : Function2<Scope, ParametersHolder, RingtoneStore> {
    override fun invoke(p1: Scope, p2: ParametersHolder): RingtoneStore {
        return RingtoneStore()
    }

}
