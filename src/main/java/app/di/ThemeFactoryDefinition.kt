/*
 * Builds a PreferenceStore from the ApiFactory already registered in the resolving scope.
 */
package app.di

import network.ApiFactory
import network.PreferenceStore
import org.koin.core.definition.Definition

val themeFactoryDefinition: Definition<PreferenceStore> = {
    get<ApiFactory>().createDataApi()
}
