/*
 * Applies a loaded list to the vibrate sheet. If the sheet's adapter already has items, it is
 * reattached to the RecyclerView when a binding exists. Otherwise BillingListener.updateList
 * receives the selected index and the items.
 */
package app.themeeditor

import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import listeners.VibrateSheetHelper as BillingListener
import app.model.VibrateItem as RingtoneItem

class RingtoneListUpdater(private val activity: ThemeEditorActivity) : (Pair<Int, List<RingtoneItem>>) -> Unit {

    override fun invoke(result: Pair<Int, List<RingtoneItem>>) {
        val sheet = activity.vibrateSheet
        if (sheet.adapter.itemCount > 0) {
            sheet.binding?.let {
                it.rvVibrate.setAdapter(sheet.adapter)
                BillingListener.attachAdapter(sheet)
            }
        } else {
            BillingListener.updateList(sheet, result.first, result.second)
        }
    }
}
