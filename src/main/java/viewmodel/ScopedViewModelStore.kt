package viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

/** The view-model store a fragment hands to KoinResolver, with its saved-state owner when it has one. */
class ScopedViewModelStore(val store: ViewModelStore, val stateOwner: SavedStateRegistryOwner?) : ViewModelStoreOwner {
    /**
     * Only the store is exposed as the owner; stateOwner travels alongside and may be null.
     */
    override val viewModelStore: ViewModelStore
        get() = store
}
