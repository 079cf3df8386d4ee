package app.network.ui

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import photo.adapter.PhotoAdapter

/** The names NetworkStateObserver reads the photo tab's paging by: the list's refresh state, and its item count. */
internal val CombinedLoadStates.state: LoadState get() = refresh
/**
 * state is the refresh load, so append and prepend loads do not change it.
 */
internal fun PhotoAdapter.count() = itemCount
