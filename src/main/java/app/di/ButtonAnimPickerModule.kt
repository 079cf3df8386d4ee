/*
 * Registers the button animation picker's objects under the ButtonAnimPickerActivity scope
 * qualifier, so only a scope opened with that qualifier resolves them. The view model is a factory
 * and is rebuilt on every get, while ScopedService is created once per scope instance and then
 * reused.
 */
@file:OptIn(KoinInternalApi::class)

package app.di

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.definition.indexKey
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import elvilix.colorcall.privarix.screens.picker.button.animation.ButtonAnimPickerActivity
import buttonanim.ButtonAnimPickerViewModel
import org.koin.dsl.module
import service.ScopedService

object ButtonAnimPickerModule {

    // Definition kinds: 2 = factory, 3 = scoped
    @JvmField
    val module: Module = module {
        val koinModule: Module = this
        val activityScope = TypeQualifier(ButtonAnimPickerActivity::class)
        val viewModelDefinition = BeanDefinition(activityScope, ButtonAnimPickerViewModel::class, null, ButtonAnimPickerViewModelFactory, Kind.Factory)
        // The key joins the primary type, no name qualifier and the scope qualifier. Assigning
        // into mappings directly replaces any entry with the same key, with no Koin override
        // check.
        koinModule.mappings[indexKey(viewModelDefinition.primaryType, null, activityScope)] = FactoryInstanceFactory(viewModelDefinition)
        val serviceDefinition = BeanDefinition(activityScope, ScopedService::class, null, ScopedServiceFactory, Kind.Scoped)
        koinModule.mappings[indexKey(serviceDefinition.primaryType, null, activityScope)] = ScopedInstanceFactory(serviceDefinition)
        // The empty block adds no definitions; it only records the activity qualifier as a scope
        // of this module.
        koinModule.scope(activityScope) {}
    }
}
