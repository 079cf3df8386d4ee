/*
 * Wraps dailyMissionModuleDefinition in a Koin module; nothing resolves until the module is
 * loaded.
 */
package app.di

import org.koin.dsl.module

val dailyMissionModule = module(moduleDeclaration = dailyMissionModuleDefinition)
