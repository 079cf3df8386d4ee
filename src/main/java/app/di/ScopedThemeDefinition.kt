package app.di

import network.ApiFactory
import network.PreferenceStore
import org.koin.core.definition.Definition

/**
 * Unlike themeFactoryDefinition, this needs no ApiFactory declared in the scope.
 */
val scopedThemeDefinition: Definition<PreferenceStore> = {
    ApiFactory().createDataApi()
}
