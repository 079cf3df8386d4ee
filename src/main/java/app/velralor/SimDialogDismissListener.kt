/*
 * Empties the SIM list when the dialog closes and reports the removed range, so the RecyclerView
 * drops those rows.
 */
package app.velralor

import android.content.DialogInterface

class SimDialogDismissListener(private val dialog: DialerSettings) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialogInterface: DialogInterface) {
        val settingsDialog: DialerSettings = dialog
        // The count is taken before clearing, because afterwards the adapter reports zero.
        val size = settingsDialog.adapter.itemCount
        settingsDialog.adapter.items.clear()
        settingsDialog.adapter.notifyItemRangeRemoved(0, size)
    }
}
