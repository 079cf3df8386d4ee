package app.di

import app.theme.photo.PhotoThemeAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Builds the image theme picker's list adapter, a new one each time. */
object PhotoThemeAdapterFactory : Function2<Scope, ParametersHolder, PhotoThemeAdapter> {
    /**
     * Ignores scope and parameters: every resolution builds a fresh adapter, never a shared one.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PhotoThemeAdapter = PhotoThemeAdapter()
}
