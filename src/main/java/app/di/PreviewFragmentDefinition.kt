/*
 * Koin definition that returns a new TutorialOneFragment; the scope and parameters go unused.
 */
package app.di

import onboarding.tutorial.TutorialOneFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val PreviewFragmentDef = { _: Scope, _: ParametersHolder ->
    TutorialOneFragment()
}
