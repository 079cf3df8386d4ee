package app.di

import org.koin.dsl.module

object IxteNexModule {
    /**
     * Built once from IxteNexModuleDefinition when this object is first accessed.
     */
    val ixteNexModule = module(false, IxteNexModuleDefinition)
}
