/*
 * Toggles the loading animation and the no-internet group from the adapter's refresh load state.
 * Loading shows the animation only while the adapter is empty. Finished or failed loads hide it
 * and, when no items were loaded, show the no-internet message.
 */
package telrera

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.binding.SettingsBinding
import app.core.hide
import app.core.show
import app.avatar2.AvatarAdapter
import elvilix.colorcall.privarix.R

internal class LoadStateHandler(
    private val binding: SettingsBinding,
    private val adapter: AvatarAdapter,
    private val fragment: BottomSheetAvatarFragment
) : (CombinedLoadStates) -> Unit {
    override fun invoke(state: CombinedLoadStates) {
        val event = state.refresh
        
        when (event) {
            is LoadState.Loading -> {
                binding.groupNoInternet.hide()
                // With items already on screen, a refresh keeps the loading animation hidden.
                if (adapter.itemCount > 0) {
                    binding.lottieLoadingView.hide()
                } else {
                    binding.lottieLoadingView.show()
                }
            }
            is LoadState.NotLoading -> {
                binding.lottieLoadingView.hide()
                // A successful refresh with zero items shows the same no-internet text as an
                // error.
                if (adapter.itemCount != 0) return
                binding.groupNoInternet.show()
                binding.textNoInternet.text = fragment.getString(R.string.please_check_your_internet)
            }
            is LoadState.Error -> {
                binding.lottieLoadingView.hide()
                if (adapter.itemCount != 0) return
                binding.groupNoInternet.show()
                binding.textNoInternet.text = fragment.getString(R.string.please_check_your_internet)
            }
            else -> {}
        }
    }
}
