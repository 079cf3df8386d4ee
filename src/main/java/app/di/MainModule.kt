/*
 * Exposes MainModuleDefinition as a Koin module, with createdAtStart set to false.
 */
package app.di

import org.koin.dsl.module

object MainModule {
    val mainModule = module(false, MainModuleDefinition)
}
