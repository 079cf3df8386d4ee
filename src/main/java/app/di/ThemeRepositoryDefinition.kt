/*
 * Builds a RingtoneProvider through createConfigApi on a newly created ApiFactory.
 */
package app.di

import network.ApiFactory
import network.RingtoneProvider
import org.koin.core.definition.Definition

val themeRepositoryDefinition: Definition<RingtoneProvider> = {
    ApiFactory().createConfigApi()
}
