package app.di

import network.ApiFactory
import network.ColorRepository
import org.koin.core.definition.Definition

/**
 * The Retrofit instance is built on every resolution and is not reused.
 */
val themeSourceDefinition: Definition<ColorRepository> = {
    ApiFactory().buildRetrofit().create(ColorRepository::class.java)
}

/** The same definition as an object, as the ranking module names it. */
object ThemeSourceDefinition : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> network.ColorRepository by themeSourceDefinition
