/*
 * Refreshes the picker screen for the current network state. When online, it shows the loading
 * view and builds button configs on an IO coroutine, then posts the selected index and list to
 * model.buttons. When offline, it shows the no-internet group.
 */
package app.calmenex

import elvilix.colorcall.privarix.screens.picker.button.call.CalmeNexActivity
import app.binding.ListPanelBinding
import app.core.hide
import app.core.launchOnIO
import app.core.show
import network.NetworkUtils
import app.utils.buildButtonConfigs

fun CalmeNexActivity.updateConnectionState() {
    if (NetworkUtils.isConnected(this)) {
        (binding as ListPanelBinding).groupNoInternet.hide()
        (binding as ListPanelBinding).lottieLoadingView.show()
        // The view model and path are taken before the coroutine starts
        val model = viewModel
        val rejectButtonPath = rejectPath
        model.launchOnIO {
            val buttonList = buildButtonConfigs(rejectButtonPath)

            // Stays -1 when no config is selected. If several are selected, the last one's index
            // wins, for example index 3 over index 1.
            var index = -1
            buttonList.forEachIndexed { i, _ -> if (buttonList[i].selected) index = i }

            model.buttons.postValue(Pair(index, buttonList))
        }
    } else {
        (binding as ListPanelBinding).groupNoInternet.show()
        (binding as ListPanelBinding).lottieLoadingView.hide()
    }
}
