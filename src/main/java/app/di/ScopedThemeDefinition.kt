package app.di

import network.ApiFactory
import network.DataApi
import org.koin.core.definition.Definition

/**
 * Unlike themeFactoryDefinition, this needs no ApiFactory declared in the scope.
 */
val scopedThemeDefinition: Definition<DataApi> = {
    ApiFactory().createDataApi()
}
