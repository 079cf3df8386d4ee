/*
 * Koin definition that returns a new TutorialTwoFragment; the scope and parameters go unused.
 */
package app.di

import onboarding.tutorial.TutorialTwoFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val DialerFragmentDef2 = { scope: Scope, _: ParametersHolder ->
    TutorialTwoFragment()
}
