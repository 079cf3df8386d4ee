package app.di

import network.ApiFactory
import network.ConfigApi
import org.koin.core.definition.Definition

/**
 * Builds its own ApiFactory instead of resolving one, so it works in scopes that declare no
 * ApiFactory.
 */
val themeDefaultsDefinition: Definition<ConfigApi> = {
    ApiFactory().createConfigApi()
}
