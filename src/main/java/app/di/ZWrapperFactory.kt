/*
 * Builds a VibrateViewModel over a new VibrateAdapter whose ResultListener comes from the calling
 * scope; get throws if none is resolvable there.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import listeners.ResultListener
import listeners.VibrateViewModel
import vibrate.VibrateAdapter

object ZWrapperFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return VibrateViewModel(
            VibrateAdapter(
                p1.get<ResultListener>(ResultListener::class, null, null)
            )
        )
    }

}
