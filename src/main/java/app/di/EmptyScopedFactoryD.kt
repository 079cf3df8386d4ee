package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import ringtones.RingtoneStore

/**
 * Builds a RingtoneStore with no dependencies; parameters are ignored.
 */
object EmptyScopedFactoryD : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return RingtoneStore()
    }

}
