package app.di

import org.koin.core.definition.Definition
import account.data.ThemeViewModel

/**
 * Needs four dependencies resolvable by type in the calling scope.
 */
val dialerViewModelDefinition: Definition<ThemeViewModel> = {
    ThemeViewModel(get(), get(), get(), get())
}

/** The same definition under the name CallModule registers. */
@get:JvmName("getCallThemeViewModelDefinition")
val DialerViewModelDefinition: Definition<ThemeViewModel> = dialerViewModelDefinition
