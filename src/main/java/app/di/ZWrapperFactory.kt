package app.di

import listeners.ResultListener
import listeners.VibrateViewModel
import vibrate.VibrateAdapter

/**
 * Each VibrateViewModel gets its own VibrateAdapter around the resolved ResultListener.
 */
object ZWrapperFactory : Function2<ln.i_2, `in`.a_2, Any?> {
    override fun invoke(p1: ln.i_2, p2: `in`.a_2): Any? {
        return VibrateViewModel(
            VibrateAdapter(
                p1.a(null, ResultListener::class, null)
            )
        )
    }

}
