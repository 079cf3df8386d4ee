/*
 * Shows the vibration list in its sheet from a Pair of an Int and a list of VibrateListModel
 * items. If the sheet's adapter already holds items, it is reattached to the sheet's recycler view
 * and the pair is ignored. Otherwise the pair is passed to VibrateSheetHelper to fill the list.
 */
package app.customize.theme

import elvilix.colorcall.privarix.screens.customize.CustomizeThemeActivity
import app.model.VibrateListModel
import listeners.VibrateSheetHelper

class AlarmAdapterUpdater(private val activity: CustomizeThemeActivity) : (Pair<*, *>) -> Unit {
    override fun invoke(pair: Pair<*, *>) {
        when (activity.vibrateSheetViewModel.adapter.getItemCount() > 0) {
            true -> {
                val sheet = activity.vibrateSheetViewModel
                sheet.binding?.let {
                    it.recyclerView.adapter = sheet.adapter
                    VibrateSheetHelper.onAdapterAttached(sheet)
                }
            }

            false -> {
                VibrateSheetHelper.setVibrateList(
                    activity.vibrateSheetViewModel,
                    pair.first as Int,
                    pair.second as MutableList<VibrateListModel?>
                )
            }
        }
    }
}
