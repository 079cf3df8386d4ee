/*
 * Reads the adapter's selected items, then on the main context either asks for a selection or puts
 * a singular or counted message into the confirmation dialog's label and shows it.
 */
package dialer

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dialer.DialerActivity
import app.binding.SummaryBinding
import app.core.withMainContext
import android.text.Html as HtmlUtils

internal suspend inline fun handleDeleteAction(activity: DialerActivity) {
    val selectedItems = activity.keypadViewModel.adapter.selectedItems
    withMainContext {
        if (selectedItems.isEmpty()) {
            activity.showMessage(activity.getString(R.string.please_select_an_item_to_delete))
        } else {
            // With three items the plural string gets "3" as its argument.
            val message = if (selectedItems.size == 1) activity.getString(R.string.delete_recent_call_message)
            else activity.getString(R.string.delete_recent_calls_message, selectedItems.size.toString())
            val dialog = activity.phonePermissionDialog.value
            (dialog.binding as SummaryBinding).labelTwo.setText(HtmlUtils.fromHtml(message, 0))
            dialog.show()
        }
    }
}
