package app.di

import app.flash2.FlashBottomSheet
import app.flash2.FlashListener
import presenter.ThemeFragmentPresenter

/**
 * Wraps a resolved FlashListener in a new presenter for each FlashBottomSheet built.
 */
object FactoryWrapperFactory : Function2<ln.i_2, `in`.a_2, Any?> {
    override fun invoke(p1: ln.i_2, p2: `in`.a_2): Any? {
        return FlashBottomSheet(
            ThemeFragmentPresenter(
                p1.a(null, FlashListener::class, null)
            )
        )
    }

}
