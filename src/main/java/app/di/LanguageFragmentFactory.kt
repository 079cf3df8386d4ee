/*
 * Koin factory that builds a fresh LanguageFragment on each call; neither the scope nor the
 * parameters are read.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import languagescreen.LanguageFragment
import org.koin.core.scope.Scope

object LanguageFragmentFactory : Function2<Scope, ParametersHolder, LanguageFragment> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LanguageFragment {
        return LanguageFragment()
    }
}
