/*
 * Builds a RewardViewModel from the ColorRepository resolved in the calling scope; the parameters
 * are never read.
 */
package app.di

import account.data.RewardViewModel
import org.koin.core.scope.Scope
import network.ColorRepository
import org.koin.core.parameter.ParametersHolder

object ColorListViewModelDef : Function2<Scope, ParametersHolder, RewardViewModel> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): RewardViewModel {
        return RewardViewModel(scope.get<ColorRepository>(ColorRepository::class, null, null))
    }
}
