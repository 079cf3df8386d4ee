package app.di

import `in`.a_2
import listeners.ResultListener
import listeners.VibrateViewModel
import ln.i_2
import vibrate.VibrateAdapter

/**
 * The adapter wraps the resolved ResultListener, and the view model owns that adapter instance.
 */
object ColorThemeFragmentFactory : Function2<i_2, a_2, VibrateViewModel> {
    override fun invoke(scope: i_2, parameters: a_2): VibrateViewModel {
        return VibrateViewModel(VibrateAdapter(scope.a(null, ResultListener::class, null) as ResultListener))
    }
}
