package viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner

/** Where a view model is kept: its store, and the saved-state owner when there is one. */
class StoreOwner(val store: ViewModelStore, val stateRegistry: SavedStateRegistryOwner?)
