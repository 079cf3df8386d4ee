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

/** The same definition as an object, as the account module names it. */
object ScopedThemeDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> PreferenceStore by scopedThemeDefinition
