/*
 * Koin factory that builds a fresh RecentFragment on each call; neither the scope nor the
 * parameters are read.
 */
package app.di

import app.callhistory.RecentFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WallpaperFragmentFactory : Function2<Scope, ParametersHolder, RecentFragment> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RecentFragment {
        return RecentFragment()
    }
}
