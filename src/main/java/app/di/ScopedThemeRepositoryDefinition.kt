package app.di

import network.ApiFactory
import network.PreferenceStore
import org.koin.core.definition.Definition

/**
 * Builds its own ApiFactory, so it resolves in any scope.
 */
val scopedThemeRepositoryDefinition: Definition<PreferenceStore> = {
    ApiFactory().createDataApi()
}

/** The same definition as an object, as the ranking module names it. */
object ScopedThemeRepositoryDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> network.PreferenceStore by scopedThemeRepositoryDefinition
