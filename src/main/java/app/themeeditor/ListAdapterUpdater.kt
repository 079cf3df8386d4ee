/*
 * Handles a (number, list) pair for the flash bottom sheet. When the sheet's adapter already holds
 * items, the pair is ignored and the existing adapter is reattached and synced. Otherwise the pair
 * fills the sheet.
 */
package app.themeeditor

import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import app.flash2.FlashHelper
import app.binding.AvatarSettingsBinding

class ListAdapterUpdater(
    private val activity: ThemeEditorActivity
) : (Pair<Number, List<*>>) -> Unit {

    override fun invoke(flashPair: Pair<Number, List<*>>) {
        if (activity.flashSheet.adapter.itemCount > 0) {
            val bottomSheet = activity.flashSheet
            // Nullable cast: a null binding skips the reattach, but a binding of another type
            // makes the cast throw.
            val bindingView = bottomSheet.binding as AvatarSettingsBinding?
            if (bindingView != null) {
                bindingView.avatarList.adapter = bottomSheet.adapter
                FlashHelper.syncFlashState(bottomSheet)
            }
        } else {
            // The Number is narrowed with toInt, so 3.7 would become 3.
            FlashHelper.setFlashList(activity.flashSheet, flashPair.first.toInt(), flashPair.second)
        }
    }
}
