package app.di

import app.flash2.FlashBottomSheet
import app.flash2.FlashListener
import flash.ThemeFragmentPresenter
import `in`.a_2
import ln.i_2

/**
 * The presenter is built inline, so each sheet gets its own presenter around the resolved
 * FlashListener.
 */
object ThemeFragmentFactory : Function2<i_2, a_2, FlashBottomSheet> {
    override fun invoke(scope: i_2, parameters: a_2): FlashBottomSheet {
        return FlashBottomSheet(ThemeFragmentPresenter(scope.a(null, FlashListener::class, null) as FlashListener))
    }
}
