/*
 * Koin factory that builds a fresh DialPadFragment on each call; neither the scope nor the
 * parameters are read.
 */
package app.di

import app.dialer.pad.DialPadFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PreviewFragmentFactory : Function2<Scope, ParametersHolder, DialPadFragment> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DialPadFragment {
        return DialPadFragment()
    }
}
