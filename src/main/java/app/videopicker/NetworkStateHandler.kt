/*
 * Maps the paging adapter's refresh load state onto the activity's loading animation and
 * no-internet message, choosing what to show by whether the adapter already holds items.
 */
package app.videopicker

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.picker.theme.video.VideoThemePickerActivity
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.core.hide
import app.core.show

class NetworkStateHandler(private val activity: VideoThemePickerActivity) : (CombinedLoadStates) -> Unit {
    override fun invoke(event: CombinedLoadStates) {
        when (event.refresh) {
            is LoadState.Loading -> {
                activity.getBinding().groupNoInternet.hide()
                // While loading, the animation is shown only for an empty list, so a refresh over
                // existing items keeps them visible without an overlay.
                if (activity.getThemeAdapter().itemCount > 0) {
                    activity.getBinding().lottieLoadingView.hide()
                } else {
                    activity.getBinding().lottieLoadingView.show()
                }
            }

            is LoadState.NotLoading -> {
                activity.getBinding().lottieLoadingView.hide()
                // A finished or failed refresh with zero items shows the same no-internet message;
                // with items present, only the animation is hidden.
                if (activity.getThemeAdapter().itemCount == 0) {
                    activity.getBinding().groupNoInternet.show()
                    activity.getBinding().tvNoInternet.text = activity.getString(R.string.please_check_your_internet)
                }
            }

            is LoadState.Error -> {
                activity.getBinding().lottieLoadingView.hide()
                if (activity.getThemeAdapter().itemCount == 0) {
                    activity.getBinding().groupNoInternet.show()
                    activity.getBinding().tvNoInternet.text = activity.getString(R.string.please_check_your_internet)
                }
            }

            else -> {}
        }
    }
}
