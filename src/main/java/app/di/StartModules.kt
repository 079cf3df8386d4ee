/*
 * Koin module for the start activity scope, holding one scoped RingtoneController. The controller
 * is created on first lookup and reused for as long as that scope instance stays open.
 */
@file:OptIn(KoinInternalApi::class)

package app.di

import org.koin.core.definition.Kind
import org.koin.core.annotation.KoinInternalApi
import elvilix.colorcall.privarix.screens.start.StartActivity
import org.koin.dsl.module
import loading.RingtoneController
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.TypeQualifier

object StartModules {

    val startModule = module {

        // Start screen scope (kind 3: scoped)
        val scopeStart = TypeQualifier(StartActivity::class)

        val ringtoneController = BeanDefinition(scopeStart, RingtoneController::class, null, { RingtoneController() }, Kind.Scoped)
        // Mapped with ScopedInstanceFactory to match Kind.Scoped. A FactoryInstanceFactory here
        // would hand out a new controller per lookup.
        mappings[indexKey(ringtoneController.primaryType, null, scopeStart)] = ScopedInstanceFactory(ringtoneController)
        scope(scopeStart) {}
    }
}
