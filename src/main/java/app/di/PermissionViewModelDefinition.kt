package app.di

import org.koin.core.definition.Definition
import ui.tabs.TabPagerAdapter

/**
 * The constructor argument is resolved by type from the calling scope.
 */
val permissionViewModelDefinition: Definition<TabPagerAdapter> = {
    TabPagerAdapter(get())
}

/** The name MainModuleDefinition registers it by. */
@JvmField
val PermissionViewModelDefinition = permissionViewModelDefinition
