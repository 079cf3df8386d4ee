/*
 * Builds a FlashBottomSheet around a new ThemeFragmentPresenter whose FlashListener is resolved
 * from the calling scope. Koin's get throws if no FlashListener definition is visible there.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.flash2.FlashBottomSheet
import app.flash2.FlashListener
import app.presenter.ThemeFragmentPresenter

object FactoryWrapperFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return FlashBottomSheet(
            ThemeFragmentPresenter(
                p1.get<FlashListener>(FlashListener::class, null, null)
            )
        )
    }

}
