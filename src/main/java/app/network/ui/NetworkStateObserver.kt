/*
 * Maps each paging load update for a PhotoFragment to its loading animation and its no-internet
 * group. For every state it reads, the choice depends on how many photos the view model already
 * holds, so existing content is never hidden behind a spinner or an error.
 */
package app.network.ui

import elvilix.colorcall.privarix.R
import androidx.paging.CombinedLoadStates as ConnectivityEvent
import androidx.paging.LoadState as ConnectivityState
import app.core.hide
import app.core.show

class NetworkStateObserver(private val fragment: PhotoFragment) : (ConnectivityEvent) -> Unit {
    override fun invoke(networkState: ConnectivityEvent) {
        val networkStateValue = networkState.state

        if (networkStateValue is ConnectivityState.Loading) {
            fragment.binding.groupNoInternet.hide()

            // The loading animation appears only when no photos exist yet, so reloading over a
            // filled list stays silent.
            if (fragment.photoViewModel.count() > 0) {
                fragment.binding.lottieLoadingView.hide()
            } else {
                fragment.binding.lottieLoadingView.show()
            }

        } else if (networkStateValue is ConnectivityState.NotLoading) {
            fragment.binding.lottieLoadingView.hide()

            // An empty list after loading has finished is shown with the same message as the error
            // branch.
            if (fragment.photoViewModel.count() == 0) {

                fragment.binding.groupNoInternet.show()
                fragment.binding.titleText.text = fragment.getString(R.string.please_check_your_internet)
            }

        } else if (networkStateValue is ConnectivityState.Error) {
            // Any photos already loaded stay visible, and the message appears only when the list
            // is empty.
            fragment.binding.lottieLoadingView.hide()

            if (fragment.photoViewModel.count() == 0) {
                fragment.binding.groupNoInternet.show()
                fragment.binding.titleText.text = fragment.getString(R.string.please_check_your_internet)
            }
        }
    }
}
