/*
 * Koin definition that builds an EffectIntroduceViewModel without resolving any dependencies.
 */
package app.di

import introducepages.EffectIntroduceViewModel
import org.koin.core.definition.Definition

val callThemeFragmentDefinition: Definition<EffectIntroduceViewModel> = {
    EffectIntroduceViewModel()
}
