/*
 * Maps the refresh load state of the picker's paged list onto two views, the loading animation and
 * the no-internet group. Rows already on screen take priority, so while the adapter holds items
 * the handler does not show either of them.
 */
package picker

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.picker.theme.image.ImageThemePickerActivity
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.core.hide
import app.core.show

class NetworkStateHandler(val activity: ImageThemePickerActivity) : Function1<CombinedLoadStates, Unit>{
    override fun invoke(loadStates: CombinedLoadStates){
        // Only refresh is checked, so append and prepend states never change these views.
        when (loadStates.refresh) {
            is LoadState.Loading -> {
                hide(activity.binding.groupNoInternet)
                if (activity.adapter.getItemCount() > 0) {
                    hide(activity.binding.lottieLoadingView)

                }
                else {
                    show(activity.binding.lottieLoadingView)
                }
            }

            is LoadState.NotLoading -> {
                hide(activity.binding.lottieLoadingView)
                if (activity.adapter.getItemCount() > 0) {
                    return
                }
                else {
                    show(activity.binding.groupNoInternet)
                    activity.binding.tvNoInternet.text = activity.getString(R.string.please_check_your_internet)
                }
            }
            is LoadState.Error->{
                hide(activity.binding.lottieLoadingView)
                if (activity.adapter.getItemCount() > 0) {
                    return
                }
                else {
                    show(activity.binding.groupNoInternet)
                    activity.binding.tvNoInternet.text = activity.getString(R.string.please_check_your_internet)
                }
            }
        }
    }
}
