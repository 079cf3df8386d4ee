package app.di

import org.koin.core.definition.Definition
import app.network.ui.PhotoFragment

/**
 * Builds a new fragment on every call; no state is shared between instances.
 */
val callHistoryFragmentDefinition: Definition<PhotoFragment> = {
    PhotoFragment()
}

/** The name MainModuleDefinition registers it by. */
@JvmField
val CallHistoryFragmentDefinition = callHistoryFragmentDefinition
