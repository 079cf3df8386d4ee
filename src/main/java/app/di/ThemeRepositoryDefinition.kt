package app.di

import network.ApiFactory
import network.ConfigApi
import org.koin.core.definition.Definition

/**
 * Makes a new ApiFactory on each call, so no ApiFactory declaration is needed.
 */
val themeRepositoryDefinition: Definition<ConfigApi> = {
    ApiFactory().createConfigApi()
}
