package app.di

import org.koin.dsl.module

/**
 * Registers the CalmeNexActivity scope when the module is loaded.
 */
val calmeNexModule = module(moduleDeclaration = calmeNexModuleDefinition)
