/*
 * Shows the flash list in its sheet from a Pair of an Int and a list of FlashListItem. An adapter
 * that already has items is reattached to the sheet's recycler view, and the pair is ignored. An
 * empty adapter is filled through FlashHelper.setFlashList with the pair's values.
 */
package app.customize.theme

import elvilix.colorcall.privarix.screens.customize.CustomizeThemeActivity
import app.flash2.FlashHelper
import app.model.FlashListItem

class ThemeAdapterUpdater(private val activity: CustomizeThemeActivity) : (Pair<*, *>) -> Unit {
    override fun invoke(pair: Pair<*, *>) {
        when (activity.flashSheetViewModel.flashAdapter.getItemCount() > 0) {
            true -> {
                val sheet = activity.flashSheetViewModel
                sheet.binding?.let {
                    it.recyclerView.adapter = sheet.flashAdapter
                    FlashHelper.onAdapterAttached(sheet)
                }
            }

            false -> {
                FlashHelper.setFlashList(
                    activity.flashSheetViewModel,
                    pair.first as Int,
                    pair.second as MutableList<FlashListItem>
                )
            }
        }
    }
}
