/*
 * Builds a FlashBottomSheet driven by a new ThemeFragmentPresenter, which receives the
 * FlashListener resolved from the scope.
 */
package app.di

import app.flash2.FlashBottomSheet
import app.flash2.FlashListener
import app.presenter.ThemeFragmentPresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ThemeFragmentFactory : Function2<Scope, ParametersHolder, FlashBottomSheet> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FlashBottomSheet {
        // The listener lookup runs first, so a missing FlashListener throws before the presenter
        // or sheet exists.
        return FlashBottomSheet(ThemeFragmentPresenter(scope.get<FlashListener>(FlashListener::class, null, null) as FlashListener))
    }
}
