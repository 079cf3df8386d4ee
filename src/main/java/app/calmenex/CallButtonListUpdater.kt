/*
 * Applies a posted selection index and button-style list to the picker screen: it hides the
 * loading animation, updates the adapter's selection and items, and attaches the adapter to the
 * recycler view.
 */
package app.calmenex

import elvilix.colorcall.privarix.screens.picker.button.call.CalmeNexActivity
import app.binding.ListPanelBinding
import app.callbutton.picker.CallButtonAdapter
import app.core.hide
import app.model.ButtonStyle

class CallButtonListUpdater(private val activity: CalmeNexActivity) :
    Function1<Pair<Int, List<ButtonStyle>>, Unit> {
    override fun invoke(it: Pair<Int, List<ButtonStyle>>) {
        val loadingView = (activity.binding as ListPanelBinding).lottieLoadingView

        loadingView.hide()
        val adapter: CallButtonAdapter =
            activity.styleListModel
        adapter.selectedPosition = it.first
        // The list is replaced in place and the adapter is notified of the change.
        adapter.items.clear()
        adapter.items.addAll(it.second)
        adapter.notifyDataSetChanged()
        // The adapter is attached only while the recycler view has none, so later updates reuse it
        // and rely on notifyDataSetChanged.
        if ((activity.binding as ListPanelBinding).recyclerView.adapter == null) (activity.binding as ListPanelBinding).recyclerView.adapter =
            adapter
    }
}
