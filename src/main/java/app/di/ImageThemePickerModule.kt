/*
 * Declares a Koin module whose two definitions are visible only in the scope keyed by
 * ImageThemePickerActivity. The definition object writes factory entries straight into the
 * module's mappings, which is Koin internal API and needs this file-level opt-in. Each lookup in
 * that scope runs the factory again.
 */
@file:OptIn(KoinInternalApi::class)

package app.di

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.indexKey
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import elvilix.colorcall.privarix.screens.picker.theme.image.ImageThemePickerActivity
import app.theme.photo.PhotoThemeAdapter
import org.koin.dsl.module
import network.PhotoApi

object ImageThemePickerModule {
    /**
     * The false argument means createdAtStart is off.
     */
    val module = module(false, ImageThemePickerModuleDefinition)
}

object ImageThemePickerModuleDefinition : Function1<Module, Unit> {
    override fun invoke(serviceRegistry: Module) {
        // Definitions scoped to ImageThemePickerActivity, then the scope itself is registered
        val scopeQualifier = TypeQualifier(ImageThemePickerActivity::class)
        val adapterDefinition = BeanDefinition(scopeQualifier, PhotoThemeAdapter::class, null, PhotoThemeAdapterFactory, Kind.Factory)
        // The key joins type, an absent qualifier and the scope qualifier, so the same type
        // elsewhere does not collide.
        serviceRegistry.mappings[indexKey(adapterDefinition.primaryType, null, scopeQualifier)] = FactoryInstanceFactory(adapterDefinition)
        // PhotoApi is served by ThemeRepositoryFactory, whose declared return type is Any.
        val apiDefinition = BeanDefinition(scopeQualifier, PhotoApi::class, null, ThemeRepositoryFactory, Kind.Factory)
        serviceRegistry.mappings[indexKey(apiDefinition.primaryType, null, scopeQualifier)] = FactoryInstanceFactory(apiDefinition)
        // Adds the activity qualifier to the module's scopes; the empty block adds no definitions.
        serviceRegistry.scope(scopeQualifier) {}
    }
}
