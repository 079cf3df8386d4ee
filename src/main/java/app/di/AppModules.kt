package app.di

import org.koin.core.module.Module

/** The Koin modules the application starts with; each screen's issue adds its module here. */
object AppModules {
    val modules: List<Module> = listOf(
        DatabaseModule.module,
        PaywallModule.module,
    )
}
