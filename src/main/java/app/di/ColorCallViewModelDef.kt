package app.di

import dailyreward.callbacks.ColorCallViewModel
import ln.i_2
import `in`.a_2

/**
 * ColorCallViewModel has no dependencies, so the scope is unused.
 */
object ColorCallViewModelDef : Function2<i_2, a_2, ColorCallViewModel> {
    override operator fun invoke(scope: i_2, parameters: a_2): ColorCallViewModel {
        return ColorCallViewModel()
    }
}
