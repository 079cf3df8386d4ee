/*
 * Returns a new ColorCallViewModel with no dependencies; both the scope and the parameters are
 * ignored.
 */
package app.di

import dailyreward.callbacks.ColorCallViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ColorCallViewModelDef : Function2<Scope, ParametersHolder, ColorCallViewModel> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ColorCallViewModel {
        return ColorCallViewModel()
    }
}
