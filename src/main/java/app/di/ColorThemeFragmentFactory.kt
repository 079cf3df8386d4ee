/*
 * Builds a VibrateViewModel around a new VibrateAdapter and hands the adapter the ResultListener
 * resolved from the scope.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import listeners.ResultListener
import listeners.VibrateViewModel
import org.koin.core.scope.Scope
import vibrate.VibrateAdapter

object ColorThemeFragmentFactory : Function2<Scope, ParametersHolder, VibrateViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VibrateViewModel {
        // The listener is looked up first, so a missing ResultListener throws before either object
        // exists.
        return VibrateViewModel(VibrateAdapter(scope.get<ResultListener>(ResultListener::class, null, null) as ResultListener))
    }
}
