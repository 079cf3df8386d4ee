/*
 * Reacts to a Boolean flag for the ringtone sheet. When it is true, an adapter that already has
 * items is shown and reattached to the recycler view. An empty adapter instead triggers a fresh
 * request for the ringtone list of the screen's preset id. When the flag is false, the sheet is
 * shown as disabled.
 */
package app.customize.theme

import elvilix.colorcall.privarix.screens.customize.CustomizeThemeActivity
import app.ringtone.RingtoneSheetHelper

class RingtoneToggleHandler(private val activity: CustomizeThemeActivity) : (Boolean) -> Unit {
    override fun invoke(isAttached: Boolean) {
        when (isAttached) {
            true -> {
                if (activity.ringtoneSheetViewModel.adapter.getItemCount() > 0) {
                    RingtoneSheetHelper.showContent(activity.ringtoneSheetViewModel)
                    val sheet = activity.ringtoneSheetViewModel
                    sheet.binding?.let {
                        it.recyclerView.adapter = sheet.adapter
                        RingtoneSheetHelper.onAdapterAttached(sheet)
                    }
                } else {
                    activity.customizeViewModel.getRingtoneListByPresetId(activity.presetId, activity)
                }
            }

            false -> {
                RingtoneSheetHelper.showDisabled(activity.ringtoneSheetViewModel)
            }
        }

    }

}
