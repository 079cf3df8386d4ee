package app.di

import elvilix.colorcall.privarix.screens.onboarding.OnboardingActivity
import audio.AudioController
import com.google.android.gms.internal.ads.ah0
import definitions.BeanDefinition
import indexing.indexKey
import instances.FactoryInstanceFactory
import keys.ClassKey
import app.ui.BaseActivity
import onboarding.tutorial.TutorialOneFragment
import onboarding.tutorial.TutorialThreeFragment
import onboarding.tutorial.TutorialTwoFragment

object OnboardingModules {

    val onboardingModule = ah0.q {

        // Onboarding screen scope (kind 2: factory)
        val scopeOnboarding = ClassKey(OnboardingActivity::class)

        // Each lookup builds a new tutorial fragment, since these are factory definitions.
        val tutorialOne = BeanDefinition(scopeOnboarding, TutorialOneFragment::class, { TutorialOneFragment() }, 2)
        saveMapping(indexKey(tutorialOne.primaryType, null, scopeOnboarding), FactoryInstanceFactory(tutorialOne), false)
        val tutorialTwo = BeanDefinition(scopeOnboarding, TutorialTwoFragment::class, { TutorialTwoFragment() }, 2)
        saveMapping(indexKey(tutorialTwo.primaryType, null, scopeOnboarding), FactoryInstanceFactory(tutorialTwo), false)
        val tutorialThree = BeanDefinition(scopeOnboarding, TutorialThreeFragment::class, { TutorialThreeFragment() }, 2)
        saveMapping(indexKey(tutorialThree.primaryType, null, scopeOnboarding), FactoryInstanceFactory(tutorialThree), false)
        // A new AudioController is made per lookup.
        val audioController = BeanDefinition(scopeOnboarding, AudioController::class, {
            // The player is resolved with no qualifier each time a controller is built.
            // BaseActivity<*> is not defined in this module.
            AudioController(get(null, BaseActivity<*>::class, null))
        }, 2)
        saveMapping(indexKey(audioController.primaryType, null, scopeOnboarding), FactoryInstanceFactory(audioController), false)
        scopes.add(scopeOnboarding)
    }
}
