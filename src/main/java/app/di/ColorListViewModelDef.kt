package app.di

import account.data.RewardViewModel
import ln.i_2
import network.ColorRepository
import `in`.a_2

/**
 * RewardViewModel needs only a ColorRepository resolved from the scope.
 */
object ColorListViewModelDef : Function2<i_2, a_2, RewardViewModel> {
    override operator fun invoke(scope: i_2, parameters: a_2): RewardViewModel {
        return RewardViewModel(scope.a(null, ColorRepository::class, null))
    }
}
