/*
 * Extension functions that keep the adapter's selection and the flash in step; each ends in
 * syncFlashState, which starts the selected flash type when the switch is on and otherwise stops
 * flashing and shows a toast.
 */
package app.flash2

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.editor.ThemeEditorActivity
import app.flash.FlashController
import app.model.Flash

fun FlashBottomSheet.syncFlashState() {
    val binding = requiredBinding ?: return
    binding.switchButton.isChecked.also {
        flashChecked = it
    }.let { checked ->
        if (checked) {
            flashAdapter.selectedFlash?.flashType?.let { index ->
                FlashController.startFlash(index)
            }
        } else {
            FlashController.stopFlash()
            (activity as? ThemeEditorActivity)?.showToast(
                getString(R.string.flash_is_disable)
            )

        }
    }

}
fun FlashBottomSheet.setFlashList (flashIndex: Int, flashList: List<Flash>) {
    val binding = requiredBinding ?: return
    flashAdapter.selectedIndex = flashIndex
    flashAdapter.items.addAll(flashList)
    binding.avatarList.adapter = flashAdapter

    syncFlashState()
}

fun FlashBottomSheet.selectFlash(newItem: Flash) {

    with(flashAdapter) {
        // Data-class equality compares every field, selected included, so the first structurally
        // equal entry is the one matched.
        val newPosition = items.indexOf(newItem)
        if (newPosition <= -1 || newPosition == selectedIndex) return@with
        items[selectedIndex].selected = false
        notifyItemChanged(selectedIndex)
        newItem.selected = true
        selectedIndex = newPosition
        notifyItemChanged(selectedIndex)
    }
    // return@with leaves only the lambda, so this runs even when the selection is unchanged or the
    // item is absent.
    syncFlashState()
}
