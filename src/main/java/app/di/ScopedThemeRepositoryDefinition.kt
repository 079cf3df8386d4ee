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
