/*
 * Koin factory that returns a new PhotoAdapter on each call, with no dependencies taken from the
 * scope.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import photo.adapter.PhotoAdapter

object ScopedVibrationFactory : Function2<Scope, ParametersHolder, PhotoAdapter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PhotoAdapter {
        return PhotoAdapter()
    }
}
