/*
 * Paging source factory returning the fragment's viewModel, throwing while it is null.
 */
package telrera

import app.avatar2.AvatarPagingSource

internal class ViewModelAccessor(private val fragment: BottomSheetAvatarFragment) : () -> AvatarPagingSource {
    override fun invoke() = fragment.viewModel!!
}
