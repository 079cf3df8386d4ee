/*
 * Reacts to the ringtone switch. Turning it on reuses the ringtone sheet's adapter if it already
 * has items, reattaching it to the list and applying the enabled state. If the adapter is empty, a
 * RingtoneListLoader is started on the IO scope instead. Turning it off shows the sheet's disabled
 * state.
 */
package app.themeeditor

import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import app.core.launchOnIO
import app.ringtone.RingtoneSheetHelper
import app.binding.SettingsListBinding

class ToggleListHandler(
    private val activity: ThemeEditorActivity
) : (Boolean) -> Unit {

    override fun invoke(isChecked: Boolean) {
        if (isChecked) {
            if (activity.ringtoneSheet.adapter.itemCount > 0) {
                RingtoneSheetHelper.showListState(activity.ringtoneSheet)
                val bottomSheet = activity.ringtoneSheet
                // Nullable cast: a null binding skips the reattach, but the list state has already
                // been shown above; a binding of another type makes the cast throw.
                val bindingView = bottomSheet.binding as SettingsListBinding?
                if (bindingView != null) {
                    bindingView.recyclerView.adapter = bottomSheet.adapter
                    RingtoneSheetHelper.applyEnabledState(bottomSheet)
                }
            } else {
                val viewModel = activity.editorViewModel
                // The loaded list arrives later through other handlers; nothing is attached here.
                viewModel.launchOnIO(RingtoneListLoader(activity.themeId, viewModel, activity))
            }
        } else {
            val bottomSheet = activity.ringtoneSheet
            RingtoneSheetHelper.showDisabledState(bottomSheet)
        }
    }
}
