/*
 * Maps the Paging refresh load state onto the fragment's loading animation and empty-state group.
 * Append and prepend states are ignored. The item count is read from the fragment's adapter each
 * time an event arrives.
 */
package videos

import elvilix.colorcall.privarix.R
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.core.hide
import app.core.show

class ConnectivityStateHandler(private val owner: VideoFragment) : (CombinedLoadStates) -> Unit {
    override fun invoke(event: CombinedLoadStates) {
        val state = event.refresh
        when (state) {
            is LoadState.Loading -> {
                hide(owner.binding.emptyGroup)
                // When rows are already shown, the animation stays hidden so a reload does not
                // cover the list. It appears only when loading starts from an empty list.
                if (owner.repository.itemCount > 0) {
                    hide(owner.binding.animationView)
                } else {
                    show(owner.binding.animationView)
                }
            }

            is LoadState.NotLoading -> {
                hide(owner.binding.animationView)
                // A successful refresh with zero items shows the same internet message as an
                // error, so an empty response and a failed request look the same.
                if (owner.repository.itemCount == 0) {
                    show(owner.binding.emptyGroup)
                    owner.binding.titleText.text = owner.getString(R.string.please_check_your_internet)
                }
            }

            is LoadState.Error -> {
                hide(owner.binding.animationView)
                if (owner.repository.itemCount == 0) {
                    show(owner.binding.emptyGroup)
                    owner.binding.titleText.text = owner.getString(R.string.please_check_your_internet)
                }
            }
        }
    }
}
