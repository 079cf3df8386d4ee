package app.di

import elvilix.colorcall.privarix.screens.start.StartActivity
import com.google.android.gms.internal.ads.ah0
import controller.RingtoneController
import definitions.BeanDefinition
import indexing.indexKey
import instances.ScopedInstanceFactory
import keys.ClassKey

object StartModules {

    val startModule = ah0.q {

        // Start screen scope (kind 3: scoped)
        val scopeStart = ClassKey(StartActivity::class)

        // Kind 3 means one controller per start screen scope, reused by every lookup in that
        // scope.
        val ringtoneController = BeanDefinition(scopeStart, RingtoneController::class, { RingtoneController() }, 3)
        saveMapping(indexKey(ringtoneController.primaryType, null, scopeStart), ScopedInstanceFactory(ringtoneController), false)
        // The scope key is added after its only definition.
        scopes.add(scopeStart)
    }
}
