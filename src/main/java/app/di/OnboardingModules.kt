/*
 * Koin module for the onboarding activity scope. The three tutorial fragments and an
 * AudioController are factories written straight into the module's mappings, so each lookup
 * returns a new object. The fragments need nothing from the container. The controller pulls an
 * unqualified BaseActivity from the scope doing the lookup.
 */
@file:OptIn(KoinInternalApi::class)

package app.di

import org.koin.core.definition.Kind
import org.koin.core.annotation.KoinInternalApi
import elvilix.colorcall.privarix.screens.onboarding.OnboardingActivity
import audio.AudioController
import org.koin.dsl.module
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.indexKey
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.qualifier.TypeQualifier
import app.ui.BaseActivity
import onboarding.tutorial.TutorialOneFragment
import onboarding.tutorial.TutorialThreeFragment
import onboarding.tutorial.TutorialTwoFragment

object OnboardingModules {

    val onboardingModule = module {

        // Onboarding screen scope (kind 2: factory)
        val scopeOnboarding = TypeQualifier(OnboardingActivity::class)

        val tutorialOne = BeanDefinition(scopeOnboarding, TutorialOneFragment::class, null, { TutorialOneFragment() }, Kind.Factory)
        mappings[indexKey(tutorialOne.primaryType, null, scopeOnboarding)] = FactoryInstanceFactory(tutorialOne)
        val tutorialTwo = BeanDefinition(scopeOnboarding, TutorialTwoFragment::class, null, { TutorialTwoFragment() }, Kind.Factory)
        mappings[indexKey(tutorialTwo.primaryType, null, scopeOnboarding)] = FactoryInstanceFactory(tutorialTwo)
        val tutorialThree = BeanDefinition(scopeOnboarding, TutorialThreeFragment::class, null, { TutorialThreeFragment() }, Kind.Factory)
        mappings[indexKey(tutorialThree.primaryType, null, scopeOnboarding)] = FactoryInstanceFactory(tutorialThree)
        // Resolution happens only when an AudioController is requested. A missing BaseActivity
        // definition therefore surfaces then as a Koin lookup error, not at module load.
        val audioController = BeanDefinition(scopeOnboarding, AudioController::class, null, {
            // The player is resolved with no qualifier each time a controller is built.
            // BaseActivity is not defined in this module.
            AudioController(get<BaseActivity<*>>(BaseActivity::class, null, null))
        }, Kind.Factory)
        mappings[indexKey(audioController.primaryType, null, scopeOnboarding)] = FactoryInstanceFactory(audioController)
        // Declares the onboarding qualifier as a scope. The empty block adds nothing, since the
        // entries are already mapped.
        scope(scopeOnboarding) {}
    }
}
