/*
 * Builds a RingtoneProvider through createConfigApi on a freshly created ApiFactory.
 */
package app.di

import network.ApiFactory
import network.RingtoneProvider
import org.koin.core.definition.Definition

val themeDefaultsDefinition: Definition<RingtoneProvider> = {
    ApiFactory().createConfigApi()
}
